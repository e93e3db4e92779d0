/*
 * Mutable holder for one name string given at construction.
 */
package app.model.user;

public class UserName {
    public UserName(final String pName) {
        name = pName;
    }

    public String name;
}
