package app.session.floatingmenu.animation;

/**
 * How the floating menu moves its buttons when it opens and closes.
 */
public class FloatingMenuStyle {

    /** Length of the open and close animation, in milliseconds. */
    public long duration = 300;

    public FloatingMenuStyle() {
    }
}
