/*
 * Holds five device fields; SenderInfo copies each one into the packet header, with locale
 * becoming the Locale lang attribute.
 */
package app.ws.packet;

public class DeviceInfo {
    public String device;
    public String locale;
    public String os;
    public String hard;
    public String version;

    public DeviceInfo(String device, String locale, String os, String hard, String version) {
        this.device = device;
        this.locale = locale;
        this.os = os;
        this.hard = hard;
        this.version = version;
    }
}
