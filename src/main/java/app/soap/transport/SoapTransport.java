/*
 * kSOAP2 HTTP transport that keeps one lazily created connection for reuse, applies the timeout
 * given at construction, and for a SoapResponseEnvelope sends a fixed envelope and reads the reply
 * as one raw string. Any other envelope, such as the plain SoapSerializationEnvelope that
 * SoapCallService sends, goes through the superclass request and parse path unchanged.
 */
package app.soap.transport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import lombok.SneakyThrows;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Return direct response payload instead of parsed objects tree
 */
public class SoapTransport extends HttpTransportSE {

    /**
     * Null until the first getServiceConnection call.
     */
    public SoapServiceConnection connection;

    public SoapTransport(String url, int timeout) {
        super(url);
        // Sets the inherited timeout field that getServiceConnection passes to the connection.
        this.timeout = timeout;
        this.debug = false;
    }

    @SneakyThrows
    @Override
    public byte[] createRequestData(SoapEnvelope envelope, String encoding) {
        // Only this envelope type gets the fixed text; getBytes uses the platform default charset,
        // not the encoding argument.
        if (envelope instanceof SoapResponseEnvelope) {
            // the body is written as the literal text "null"
            return new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://ws.mobileapi.example/\">").append("  <soapenv:Header/>").append("  <soapenv:Body>").
                    append((String) null).
                    append("</soapenv:Body></soapenv:Envelope>").toString().getBytes();
        }
        return super.createRequestData(envelope, encoding);
    }

    @Override
    public ServiceConnection getServiceConnection() throws IOException {
        // Once created, the same connection is returned for every later call on this transport.
        return connection != null ? connection : (connection = new SoapServiceConnection(url, timeout));
    }

    @Override
    public void parseResponse(SoapEnvelope envelope, InputStream is) throws IOException, XmlPullParserException {
        if (envelope instanceof SoapResponseEnvelope) {
            SoapResponseEnvelope responseEnvelope = (SoapResponseEnvelope) envelope;

            responseEnvelope.responseStream = is;
            // The \A delimiter makes next() return the whole stream decoded as UTF-8; an empty
            // stream throws NoSuchElementException.
            responseEnvelope.responseText = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
        } else super.parseResponse(envelope, is);
    }


}
