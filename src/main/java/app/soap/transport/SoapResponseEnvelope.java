package app.soap.transport;

import java.io.InputStream;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Retrieve raw body body instead of parsed xml-tree
 */
public class SoapResponseEnvelope extends SoapSerializationEnvelope {

    public InputStream responseStream;

    public String responseText;

    /**
     * The constructor is protected, so only subclasses and classes in this package can create it.
     */
    protected SoapResponseEnvelope() {
        super(0);
    }

    /**
     * @return {@link String}
     */
    @Override
    public Object getResponse() {
        // Holds the raw text stored by SoapTransport.parseResponse. It is null until a response
        // has been parsed.
        return responseText;
    }
}
