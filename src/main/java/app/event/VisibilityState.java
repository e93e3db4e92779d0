/*
 * Mutable visibility flag that always starts out false on construction.
 */
package app.event;

public class VisibilityState {
    public boolean visible;

    public VisibilityState() {
        visible = false;
    }
}
