/*
 * Holder for one floating button's views, handed to FloatingMenu as its ViewCallback: the context,
 * icon, frame, container and a size value.
 */
package app.floatingbutton;

import app.session.floatingmenu.FloatingMenu;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatingButtonViewHolder implements FloatingMenu.ViewCallback {

    public Context context;
    public ImageView icon;
    public FrameLayout frame;
    public FrameLayout container;
    public int size;

    public FloatingButtonViewHolder(Context context, ImageView icon, FrameLayout view, FrameLayout container, int size) {
        this.context = context;
        this.icon = icon;
        // The constructor's view argument is stored as frame, kept apart from the outer container.
        this.frame = view;
        this.container = container;
        this.size = size;
    }
}
