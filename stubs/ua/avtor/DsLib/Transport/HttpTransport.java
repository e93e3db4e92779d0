// Stand-in for DsLib's HTTP transport, handed on to HttpURLConnection.
package ua.avtor.DsLib.Transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import ua.avtor.DsLib.DsException;

public class HttpTransport implements UriTransport {

    @Override
    public byte[] get(String uri, String contentType, Map<String, String> headers) {
        return exchange(uri, null, contentType, headers);
    }

    @Override
    public byte[] post(String uri, byte[] data, String contentType, Map<String, String> headers) {
        return exchange(uri, data, contentType, headers);
    }

    private static byte[] exchange(String uri, byte[] body, String contentType, Map<String, String> headers) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(uri).openConnection();
            c.setConnectTimeout(30000);
            c.setReadTimeout(60000);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            } else if (contentType != null) {
                c.setRequestProperty("Accept", contentType);
            }
            if (c.getResponseCode() / 100 != 2) {
                throw new DsException("HTTP " + c.getResponseCode() + " from " + uri);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            throw new DsException("cannot reach " + uri, e);
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }
}
