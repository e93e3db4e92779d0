/*
 * Non-final empty class with no fields, open for subclassing.
 */
package app.event;

public class ProfileSummary {
    public ProfileSummary() {
    }

}
