/*
 * Empty final class with no state and an empty constructor.
 */
package app.event;

public final class ReviewData {

    public ReviewData() {
    }
}
