/*
 * Implements XmlSerializer over Simple XML with two Persisters from createSerializer: one also
 * rewrites date-like text in every String value, and the other, used only to read
 * UsefulLinksResponse, leaves strings as they are. Both share the Date, XMLGregorianCalendar and
 * XmlDateTime transforms and a strategy that writes no type attributes. Read and write failures
 * are rethrown as unchecked exceptions.
 */
package app.api.gateway;

import app.api.XmlDateTime;
import app.ws.packet.ServicePacket;

import java.io.InputStream;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.XMLGregorianCalendar;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.TreeStrategy;
import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.stream.NodeMap;
import org.simpleframework.xml.stream.OutputNode;
import org.simpleframework.xml.transform.RegistryMatcher;
import org.simpleframework.xml.transform.Transform;

import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinksResponse;

public class XmlUtils implements XmlSerializer {
    public final static Logger LOGGER = Logger.getLogger("XmlUtils");

    /**
     * Has the String date transform and handles every write and most reads.
     */
    public Serializer serializer;
    public Serializer plainSerializer;

    public XmlUtils() {
        serializer = createSerializer(true);
        plainSerializer = createSerializer(false);
    }

    @Override
    public <T> T fromXml(String xml, Class<T> klass) {
        try {
            // Read raw, so date-like text in this response keeps its separators.
            if (klass == UsefulLinksResponse.class) {
                // The false flag turns off strict mode, so unknown elements and attributes are
                // skipped instead of failing the read.
                return plainSerializer.read(klass, xml, false);
            } else {
                return serializer.read(klass, xml, false);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String objectToXml(Object object) {
        try {
            StringWriter stringWriter = new StringWriter();

            serializer.write(object, stringWriter);

            return stringWriter.getBuffer().toString();
        } catch (Exception e) {
            throw new ServerException(e, ServerException.ErrorCode.UNKNOWN);
        }
    }

    @Override
    public String readResource(String fileName) {
        // A missing resource yields null, and the Scanner constructor then throws
        // NullPointerException.
        InputStream inputStream = XmlSerializer.class.getClassLoader()
                .getResourceAsStream(fileName);

        try (Scanner scanner = new Scanner(inputStream, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token; an empty resource makes next() throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Override
    public String packetToXml(ServicePacket packet) {
        try {
            StringWriter stringWriter = new StringWriter();

            serializer.write(packet, stringWriter);

            return stringWriter.getBuffer().toString();
        } catch (Exception e) {
            throw new ServerException(e, ServerException.ErrorCode.UNKNOWN);
        }
    }


    public final Serializer createSerializer(boolean needDateTransform) {

        RegistryMatcher matcher = new RegistryMatcher();

        matcher.bind(Date.class, new DateTransform());
        matcher.bind(XMLGregorianCalendar.class, new CalendarTransform());
        matcher.bind(XmlDateTime.class, new CalendarTransform());

        // Returning false without adding attributes stops class and length labels from being
        // written, so a subclass value such as a concrete request comes out as a plain element.
        TreeStrategy treeStrategy = new TreeStrategy("", "") {
            @Override
            public boolean write(Type type, Object o, NodeMap nodeMap, Map map) {
                return false;
            }
        };

        AnnotationStrategy strategy = new AnnotationStrategy(treeStrategy);

        if (needDateTransform) {
            // Swaps the separators of dd?MM?yyyy and yyyy?MM?dd dates inside string values
            matcher.bind(String.class, new Transform<String>() {
                @Override
                public String read(String s) {
                    return reformatDates(s, "-", "\\.");
                }

                @Override
                public String write(String s) {
                    return reformatDates(s, "\\.", "-");
                }
            });
        }

        return new Persister(strategy, matcher);
    }

    /**
     * fromSep is used as a regex and toSep as replacement text. When reading, "12-05-2023" becomes
     * "12.05.2023" through the first pattern, while "2023-05-12" misses it and becomes
     * "12.05.2023" through the second, which also reverses the order. When writing, both
     * "12.05.2023" and "2023.05.12" become "12-05-2023".
     */
    public String reformatDates(String s, String fromSep, String toSep) {
        return s.replaceAll("([0-9]{2})" + fromSep + "([0-9]{2})" + fromSep + "([0-9]{4})", "$1" + toSep + "$2" + toSep + "$3")
                .replaceAll("([0-9]{4})" + fromSep + "([0-9]{2})" + fromSep + "([0-9]{2})", "$3" + toSep + "$2" + toSep + "$1");
    }

    public class DateTransform implements Transform<Date> {
        @Override
        public Date read(String value) throws ParseException {
            // A new instance is made on each call because SimpleDateFormat is not thread-safe;
            // ParseException propagates to the serializer.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

            return df.parse(value);
        }

        @Override
        public String write(Date value) {
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

            return df.format(value);
        }
    }

    public class CalendarTransform implements Transform<XMLGregorianCalendar> {
        @Override
        public XMLGregorianCalendar read(String value) {
            // Parse failures are logged and return null instead of aborting the whole read.
            XMLGregorianCalendar ret = null;
            try {
                ret = new XmlDateTime(value);
            } catch (Exception e) {
                LOGGER.log(Level.SEVERE, "XMLGregorianCalendar read",e);
            }
            return ret;
        }

        @Override
        public String write(XMLGregorianCalendar calendar) {
            String str;
            try {
                // For a standard XMLGregorianCalendar, toString gives the XML lexical form, and
                // its first 19 characters keep yyyy-MM-ddTHH:mm:ss, so
                // "2023-05-12T10:15:30.000+03:00" becomes "2023-05-12T10:15:30". A shorter form,
                // such as a date-only value, throws StringIndexOutOfBoundsException.
                str = calendar.toString().substring(0, 19);

            } catch (Exception e) {
                throw e;
            }
            return str;
        }
    }

}
