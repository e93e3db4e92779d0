package app.core;

/**
 * Text paired with an on/off flag. Both fields are public and can be changed after construction.
 */
public class TaggedText {

    public String text;
    public boolean enabled;

    /**
     * Creates an enabled entry; use the two-argument constructor to start disabled.
     */
    public TaggedText(String text) {
        this.text = text;
        this.enabled = true;
    }

    public TaggedText(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
