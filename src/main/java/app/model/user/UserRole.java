/*
 * Non-final empty class with no fields and an empty constructor.
 */
package app.model.user;

public class UserRole {

    public UserRole() {
    }
}
