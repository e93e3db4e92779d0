/*
 * Final class with no state and an empty no-argument constructor.
 */
package app.event;

public final class DeviceInfo {

    public DeviceInfo() {
    }
}
