/*
 * Web-service invoker that talks to a SOAP gateway. unwrapResponse wraps a request string as the
 * single parameter of a callService SOAP call, sends it through SoapTransport, and returns the
 * response's string form. sendRequest is separate: it gzips a request string in the user's
 * encoding and Base64-encodes the result. Both turn checked failures into unchecked exceptions,
 * IllegalArgumentException and SerializationException2.
 */
package app.soap.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import app.api.AbstractWsInvoker;
import app.api.WsConfig;
import app.api.gateway.SerializationException2;
import org.apache.commons.codec.binary.Base64;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

/**
 * Invoke soap gateway as web-service
 */
public class SoapCallService extends AbstractWsInvoker {

    /**
     * Read on every unwrapResponse call for the endpoint URL.
     */
    public WsConfig settings;

    public SoapCallService(WsConfig settings) {
        this.settings = settings;
    }

    /**
     * Always uses the UKR country URL; the timeout is passed straight to the transport, and a
     * fresh transport and envelope are built per call.
     */
    @Override
    public String unwrapResponse(String request, int timeout) {
        String url = settings.getUrl(WsConfig.Country.UKR);
        log.debug("Request url: " + url);

        Map<String, Object> params = new HashMap<String, Object>();
        // The whole request string becomes the single SOAP parameter named Param1.
        params.put("Param1", request);

        Object response;
        try {
            String method = "callService";
            String namespace = "http://wm.webservices.example/";

            SoapObject soapRequest = new SoapObject(namespace, method);

            for (Map.Entry<String, Object> entry : params.entrySet()) {
                soapRequest.addProperty(entry.getKey(), entry.getValue());
            }
            // The map is only a staging area. Its single "Param1" entry has already been copied
            // into soapRequest.
            params.clear();

            // Create envelope
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            // Plain SOAP 1.1 encoding, with the .NET-specific serialization flag turned off.
            envelope.dotNet = false;
            envelope.setOutputSoapObject(soapRequest);

            // Make the soap call
            SoapTransport androidHttpTransport = new SoapTransport(url, timeout);
            List<HeaderProperty> hp = new ArrayList<HeaderProperty>();

            // Asks the server to close the HTTP connection after this one exchange.
            hp.add(new HeaderProperty("Connection", "close"));

            androidHttpTransport.debug = false;
            // Sent with an empty SOAPAction.
            androidHttpTransport.call("", envelope, hp);

            response = envelope.getResponse();
        } catch (Exception exception) {
            // Any failure in building, sending or parsing comes out as an IllegalArgumentException
            // wrapping the cause.
            throw new IllegalArgumentException(exception);
        }
        // Outside the try, so a null response would surface as a NullPointerException rather than
        // the wrapped exception.
        return response.toString();
    }

    @Override
    public byte[] sendRequest(User user, String request) {
        byte[] bytes;
        // Falls back to cp1251 when there is no user or the user has no encoding; a user with
        // UTF-8 gets the request written as UTF-8 before compression.
        String encoding = null != user && null != user.getEncoding() ? user.getEncoding() : "cp1251";

        try {
            // create a ByteArrayOutputStream for writing the bytes, use Gzip streams for compression....
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzipout = new GZIPOutputStream(out);

            OutputStreamWriter outputWriter = new OutputStreamWriter(gzipout, encoding);
            outputWriter.write(request);
            outputWriter.flush();

            // finish writes the gzip trailer; without it the bytes read from out would be an
            // incomplete gzip stream.
            gzipout.finish();

            outputWriter.close();
            // Read after close, which also closes the gzip and byte streams; ByteArrayOutputStream
            // still returns its contents after close.
            bytes = out.toByteArray();
        } catch (IOException e) {
            throw new SerializationException2(e);
        }

        // Returns the Base64 form as ASCII bytes, not the raw gzip bytes.
        return Base64.encodeBase64(bytes);
    }
}
