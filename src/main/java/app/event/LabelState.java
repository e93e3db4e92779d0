/*
 * Mutable label text paired with a checked flag.
 */
package app.event;

public class LabelState {
    public LabelState() {
    }

    /**
     * Unlike the empty constructor, this one marks the label checked.
     */
    public LabelState(final String pLabel) {
        checked = true;
        label = pLabel;
    }

    public boolean checked;
    public String label;
}
