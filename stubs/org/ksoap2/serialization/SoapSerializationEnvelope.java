// Stand-in for ksoap2-android's SoapSerializationEnvelope: writes a SoapObject call as the SOAP body and reads the answer's body back.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.Writer;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** When set, the properties are written in the call's namespace; otherwise unqualified. */
    public boolean dotNet;

    private int prefixCount;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The first value inside the answer's element (the text of {@code <return>}, or a SoapObject when
     * it has elements inside); null when there is none. Throws the fault when the answer was one.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (!(bodyIn instanceof SoapObject)) {
            return null;
        }
        SoapObject answer = (SoapObject) bodyIn;
        return answer.getPropertyCount() == 0 ? null : answer.getProperty(0);
    }

    @Override
    protected void writeBody(Writer writer) throws IOException {
        prefixCount = 0;
        if (bodyOut instanceof SoapObject) {
            SoapObject call = (SoapObject) bodyOut;
            writeElement(writer, call.getNamespace(), call.getName(), call);
        } else if (bodyOut != null) {
            writer.write(escape(bodyOut.toString()));
        }
    }

    private void writeElement(Writer writer, String namespace, String name, Object value) throws IOException {
        String tag;
        String declaration = "";
        if (namespace == null || namespace.isEmpty()) {
            tag = name;
        } else {
            String prefix = "n" + prefixCount++;
            tag = prefix + ":" + name;
            declaration = " xmlns:" + prefix + "=\"" + escape(namespace) + "\"";
        }
        if (value == null) {
            writer.write("<" + tag + declaration + " i:nil=\"true\"/>");
            return;
        }
        writer.write("<" + tag + declaration + ">");
        if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                Object property = object.getProperty(i);
                String childNamespace = property instanceof SoapObject
                        ? ((SoapObject) property).getNamespace()
                        : (dotNet ? object.getNamespace() : null);
                writeElement(writer, childNamespace, object.getPropertyName(i), property);
            }
        } else {
            writer.write(escape(value.toString()));
        }
        writer.write("</" + tag + ">");
    }

    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject answer = new SoapObject(parser.getNamespace(), parser.getName());
        readProperties(parser, answer);
        return answer;
    }

    /** Reads the child elements of the current element into the object; leaves the parser on its end tag. */
    private void readProperties(XmlPullParser parser, SoapObject into) throws IOException, XmlPullParserException {
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            into.addProperty(parser.getName(), readValue(parser));
        }
    }

    /** A text element gives its text (null when nil), an element with elements inside gives a SoapObject. */
    private Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                object.addProperty(parser.getName(), readValue(parser));
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document", parser, null);
            }
        }
        if (object != null) {
            return object;
        }
        return nil ? null : text.toString();
    }
}
