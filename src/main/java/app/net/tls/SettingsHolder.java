/*
 * Holds a single public, non-final WsClient field that callers read and assign directly.
 */
package app.net.tls;

import app.api.WsClient;

public class SettingsHolder {

    public WsClient settings;

}
