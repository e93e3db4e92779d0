/*
 * Non-final empty class with no state, open for subclassing.
 */
package app.event;

public class MenuEntry {
    public MenuEntry() {
    }

}
