// Stand-in for ksoap2-android's HttpTransportSE: posts a SOAP envelope to the URL with the SOAPAction header and parses the answer into the envelope.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class HttpTransportSE {
    public String url;
    /** Connect and read timeout, milliseconds. */
    public int timeout = 20000;
    /** Kept for callers; no dumps are made. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers)
            throws IOException, XmlPullParserException {
        byte[] request = createRequestData(envelope, "UTF-8");
        ServiceConnection connection = getServiceConnection();
        try {
            if (envelope.version == SoapEnvelope.VER12) {
                connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8");
            } else {
                String action = soapAction == null ? "" : soapAction;
                if (!action.startsWith("\"")) {
                    action = "\"" + action + "\"";
                }
                connection.setRequestProperty("SOAPAction", action);
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            }
            if (headers != null) {
                for (HeaderProperty header : headers) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setRequestMethod("POST");
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.openOutputStream();
            out.write(request);
            out.flush();
            out.close();

            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.openInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try {
                parseResponse(envelope, in);
            } catch (XmlPullParserException | RuntimeException e) {
                if (status >= 400) {
                    throw new IOException("HTTP " + status + " from " + url, e);
                }
                throw e;
            } finally {
                in.close();
            }
            // A server error that carried no SOAP fault is still an error.
            if (status >= 400 && !(envelope.bodyIn instanceof IOException)) {
                throw new IOException("HTTP " + status + " from " + url);
            }
        } finally {
            connection.disconnect();
        }
    }

    protected byte[] createRequestData(SoapEnvelope envelope, String encoding) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            OutputStreamWriter writer = new OutputStreamWriter(bytes, Charset.forName(encoding));
            envelope.write(writer, encoding);
            writer.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            // Writing to memory does not fail.
            throw new IllegalStateException(e);
        }
    }

    protected ServiceConnection getServiceConnection() throws IOException {
        return new ServiceConnectionSE(url, timeout);
    }

    protected void parseResponse(SoapEnvelope envelope, InputStream is) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(is, null);
        envelope.parse(parser);
    }
}
