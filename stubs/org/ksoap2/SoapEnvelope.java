// Stand-in for ksoap2-android's SoapEnvelope: writes and reads the SOAP envelope frame (header, body, fault).
package org.ksoap2;

import java.io.IOException;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public int version;
    public String env;
    /** What is sent in the body. */
    public Object bodyOut;
    /** What the answer's body held: the parsed first element, or a SoapFault. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
        this.env = version == VER12 ? ENV12 : ENV11;
    }

    public void write(Writer writer, String encoding) throws IOException {
        writer.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>");
        writer.write("<v:Envelope xmlns:v=\"" + env + "\" xmlns:i=\"" + XSI + "\">");
        writer.write("<v:Header/><v:Body>");
        writeBody(writer);
        writer.write("</v:Body></v:Envelope>");
        writer.flush();
    }

    /** Writes the content of the Body element. */
    protected void writeBody(Writer writer) throws IOException {
    }

    /** Reads an envelope; the parser stands before the document. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "Envelope");
        String ns = parser.getNamespace();
        bodyIn = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if ("Body".equals(parser.getName()) && ns.equals(parser.getNamespace())) {
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    if (bodyIn == null && "Fault".equals(parser.getName()) && ns.equals(parser.getNamespace())) {
                        bodyIn = parseFault(parser);
                    } else if (bodyIn == null) {
                        bodyIn = parseBody(parser);
                    } else {
                        skip(parser);
                    }
                }
            } else {
                skip(parser);
            }
        }
    }

    /** Reads one element of the body (the parser stands on its start tag and is left on its end tag). */
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        skip(parser);
        return null;
    }

    private SoapFault parseFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        String code = null;
        String string = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("faultcode".equals(name) || "Code".equals(name)) {
                code = readText(parser);
            } else if ("faultstring".equals(name) || "Reason".equals(name)) {
                string = readText(parser);
            } else {
                skip(parser);
            }
        }
        return new SoapFault(code, string);
    }

    /** All the text under the current element, nested elements included. */
    protected static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document", parser, null);
            }
        }
        return text.toString().trim();
    }

    protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        readText(parser);
    }

    protected static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\r': out.append("&#13;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
