/*
 * Thin ServiceConnectionSE subclass that passes the URL and timeout straight to the superclass.
 */
package app.soap.transport;

import java.io.IOException;

import org.ksoap2.transport.ServiceConnectionSE;

public class SoapServiceConnection extends ServiceConnectionSE {

    public SoapServiceConnection(String str, int timeout) throws IOException {
        super(str, timeout);
    }
}
