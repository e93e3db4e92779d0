/*
 * Mutable holder whose name field is set from the first constructor argument.
 */
package app.event;

public class TextValue {
    public TextValue(final String pTitle, String pName) {
        name = pTitle;
    }

    public String name;
}
