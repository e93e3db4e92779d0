// Stand-in for com.daimajia.swipe's SwipeLayout: a FrameLayout whose top child is dragged sideways to open/close, telling the listeners in h_3.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    /** The swipe listeners, told in order of registration. */
    public final List<SwipeListener> h_3 = new ArrayList<>();

    private final int touchSlop;
    private final int flingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        flingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
    }

    public interface SwipeListener {
        /** The surface starts moving away from the closed position. */
        void a(SwipeLayout layout);

        /** The surface starts moving back from the open position. */
        void b(SwipeLayout layout);

        /** The surface has settled fully open. A no-op unless overridden. */
        default void e(SwipeLayout layout) {
        }

        /** The surface has settled closed. */
        void f(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (surface() == null) {
            return false;
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSideways(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfSideways(ev)) {
                    float translation = startTranslation + ev.getX() - downX;
                    surface.setTranslationX(translation);
                    for (SwipeListener listener : new ArrayList<>(h_3)) {
                        listener.onUpdate(this, (int) translation, 0);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(surface);
                }
                dragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            default:
                return true;
        }
    }

    private void track(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private boolean startDragIfSideways(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            startTranslation = surface().getTranslationX();
            getParent().requestDisallowInterceptTouchEvent(true);
            for (SwipeListener listener : new ArrayList<>(h_3)) {
                if (open) {
                    listener.b(this);
                } else {
                    listener.a(this);
                }
            }
        }
        return dragging;
    }

    private void release(View surface) {
        velocityTracker.computeCurrentVelocity(1000);
        float xvel = velocityTracker.getXVelocity();
        float yvel = velocityTracker.getYVelocity();
        for (SwipeListener listener : new ArrayList<>(h_3)) {
            listener.onHandRelease(this, xvel, yvel);
        }
        float translation = surface.getTranslationX();
        boolean opens = Math.abs(translation) > getWidth() / 2f || Math.abs(xvel) > flingVelocity;
        final float target = opens ? Math.signum(translation != 0 ? translation : xvel) * getWidth() : 0f;
        surface.animate().translationX(target).withEndAction(new Runnable() {
            @Override
            public void run() {
                open = target != 0f;
                for (SwipeListener listener : new ArrayList<>(h_3)) {
                    if (open) {
                        listener.e(SwipeLayout.this);
                    } else {
                        listener.f(SwipeLayout.this);
                    }
                }
            }
        }).start();
    }
}
