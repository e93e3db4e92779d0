/*
 * Non-final empty class with no state, open for subclassing.
 */
package app.event;

public class SessionToken {
    public SessionToken() {
    }

}
