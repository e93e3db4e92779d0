package ua.com.cs.ifobs.mobile.android.application.common.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The round action button of the floating menu. It holds its content view and places itself in
 * the parent container with the given layout parameters.
 */
public class FloatingButton extends FrameLayout {
    /** Corner of the parent the button sits in (4 = bottom right). */
    public final int position;
    public final boolean systemOverlay;
    public final View contentView;

    public FloatingButton(Context context, FrameLayout.LayoutParams layoutParams, Drawable backgroundDrawable,
                          int position, View contentView, ViewGroup parent,
                          FrameLayout.LayoutParams contentParams, boolean systemOverlay) {
        super(context);
        this.position = position;
        this.systemOverlay = systemOverlay;
        this.contentView = contentView;
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }
        setClickable(true);
        if (contentView != null) {
            if (contentParams != null) {
                addView(contentView, contentParams);
            } else if (contentView.getLayoutParams() != null) {
                addView(contentView);
            } else {
                addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            }
        }
        parent.addView(this, layoutParams);
    }
}
