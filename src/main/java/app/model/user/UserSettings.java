/*
 * Non-final empty class with no state and a no-argument constructor.
 */
package app.model.user;

public class UserSettings {

    public UserSettings() {
    }
}
