/*
 * Toggle pairing a locked flag fixed at construction with a selected flag callers may change.
 */
package app.event;

public final class ToggleState {
    public final boolean locked;
    public ToggleState(final boolean pLocked, final boolean pSelected) {
        super();
        locked = pLocked;
        selected = pSelected;
    }


    public boolean selected;
}
