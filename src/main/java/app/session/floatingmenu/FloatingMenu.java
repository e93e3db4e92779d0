package app.session.floatingmenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import app.floatingbutton.FloatingButtonViewHolder;
import app.session.floatingmenu.animation.FloatingMenuStyle;

/**
 * The floating action menu: a click on the main button opens its sub-buttons on an arc around it
 * (angles in degrees, 0 pointing right and 90 down) and the next click closes them again.
 */
public class FloatingMenu {

    /** Views of the main button that show whether the menu is open. */
    public interface ViewCallback {
    }

    /** One sub-button of the menu; a size of 0 keeps the view's own layout size. */
    public static class FloatingMenuItem {
        public final View view;
        public final int width;
        public final int height;

        public FloatingMenuItem(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }
    }

    public final View mainButton;
    public final int startAngle;
    public final int endAngle;
    public final int radius;
    public final List<FloatingMenuItem> items;
    public final FloatingMenuStyle style;
    public final boolean animated;
    public final ViewGroup container;
    public final boolean systemOverlay;
    public ViewCallback viewHolder;
    public boolean open;

    public FloatingMenu(View mainButton, int startAngle, int endAngle, int radius, List<FloatingMenuItem> items,
                        FloatingMenuStyle style, boolean animated, ViewGroup container, ViewCallback viewHolder,
                        boolean systemOverlay) {
        this.mainButton = mainButton;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.radius = radius;
        this.items = items;
        this.style = style;
        this.animated = animated;
        this.container = container;
        this.viewHolder = viewHolder;
        this.systemOverlay = systemOverlay;
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    close();
                } else {
                    open();
                }
            }
        });
    }

    public void open() {
        int centerX = mainButton.getLeft() + mainButton.getWidth() / 2;
        int centerY = mainButton.getTop() + mainButton.getHeight() / 2;
        int count = items.size();
        // A full circle would put the first and the last button on one spot, so it is divided by
        // the count instead of the gaps.
        int steps = Math.abs(endAngle - startAngle) >= 360 || count == 1 ? count : count - 1;
        for (int i = 0; i < count; i++) {
            FloatingMenuItem item = items.get(i);
            ViewGroup.LayoutParams own = item.view.getLayoutParams();
            int width = item.width != 0 ? item.width : own.width;
            int height = item.height != 0 ? item.height : own.height;
            double angle = Math.toRadians(startAngle + (endAngle - startAngle) * (steps == 0 ? 0 : (double) i / steps));
            int x = centerX + (int) Math.round(radius * Math.cos(angle));
            int y = centerY + (int) Math.round(radius * Math.sin(angle));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = x - width / 2;
            params.topMargin = y - height / 2;
            if (item.view.getParent() == null) {
                container.addView(item.view, params);
            }
            if (animated) {
                item.view.setTranslationX(centerX - x);
                item.view.setTranslationY(centerY - y);
                item.view.setAlpha(0f);
                item.view.animate().translationX(0).translationY(0).alpha(1f).setDuration(style.duration).start();
            }
        }
        mainButton.bringToFront();
        showState(true);
        open = true;
    }

    public void close() {
        int centerX = mainButton.getLeft() + mainButton.getWidth() / 2;
        int centerY = mainButton.getTop() + mainButton.getHeight() / 2;
        for (FloatingMenuItem item : items) {
            final View view = item.view;
            if (animated) {
                float dx = centerX - (view.getLeft() + view.getWidth() / 2);
                float dy = centerY - (view.getTop() + view.getHeight() / 2);
                view.animate().translationX(dx).translationY(dy).alpha(0f).setDuration(style.duration)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                container.removeView(view);
                            }
                        }).start();
            } else {
                container.removeView(view);
            }
        }
        showState(false);
        open = false;
    }

    /** The main button's open layer fades in and its icon turns while the menu is open. */
    private void showState(boolean opened) {
        if (viewHolder instanceof FloatingButtonViewHolder) {
            FloatingButtonViewHolder holder = (FloatingButtonViewHolder) viewHolder;
            long duration = animated ? style.duration : 0;
            holder.container.animate().alpha(opened ? 1f : 0f).setDuration(duration).start();
            holder.icon.animate().rotation(opened ? 45f : 0f).setDuration(duration).start();
        }
    }
}
