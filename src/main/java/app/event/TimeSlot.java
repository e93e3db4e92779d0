/*
 * Final class with no fields; its no-argument constructor does nothing.
 */
package app.event;

public final class TimeSlot {

    public TimeSlot() {
    }
}
