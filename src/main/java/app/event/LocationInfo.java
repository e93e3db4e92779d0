/*
 * Empty final class with no fields and a no-argument constructor.
 */
package app.event;

public final class LocationInfo {

    public LocationInfo() {
    }
}
