package ua.com.cs.ifobs.mobile.android.application.common.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One button of the opened floating menu: a frame with the action's icon in its centre. The menu
 * adds it to the screen when it opens.
 */
public class SubFloatingButton extends FrameLayout {
    public final int theme;
    public final View contentView;
    /** An inactive button is shown dimmed and has no click listener. */
    public final boolean active;

    public SubFloatingButton(Context context, FrameLayout.LayoutParams layoutParams, int theme, Drawable backgroundDrawable,
                             View contentView, FrameLayout.LayoutParams contentParams, boolean active,
                             View.OnClickListener clickListener) {
        super(context);
        this.theme = theme;
        this.contentView = contentView;
        this.active = active;
        setLayoutParams(layoutParams);
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }
        if (contentView != null) {
            addView(contentView, contentParams != null ? contentParams
                    : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setClickable(active);
        if (active && clickListener != null) {
            setOnClickListener(clickListener);
        }
    }
}
