// Stand-in for DsLib's transport interface (fetch or post bytes at a URI).
package ua.avtor.DsLib.Transport;

import java.util.Map;

public interface UriTransport {
    byte[] get(String uri, String contentType, Map<String, String> headers);

    byte[] post(String uri, byte[] data, String contentType, Map<String, String> headers);
}
