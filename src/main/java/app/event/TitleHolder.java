/*
 * Mutable holder for one title string, set by the constructor.
 */
package app.event;

public class TitleHolder {
    public TitleHolder(final String pTitle) {
        title = pTitle;
    }

    public String title;
}
