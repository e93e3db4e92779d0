/*
 * Wraps a Simple XML Persister for converting objects to and from XML strings. toXml logs any
 * failure and returns "". fromXml rethrows any failure as a RuntimeException.
 */
package app.core;

import java.io.StringWriter;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import timber.log.Timber;

public class XmlUtils {
    public Serializer serializer;

    public XmlUtils(){
        final RegistryMatcher matcher = new RegistryMatcher();
        // AnnotationStrategy lets model classes choose their own converters through Simple's
        // annotations. The matcher starts with no registered transforms.
        final AnnotationStrategy strategy = new AnnotationStrategy();

        serializer = new Persister(strategy, matcher);
    }

    public String  toXml(Object object){
        try {
            StringWriter sw = new StringWriter();
            serializer.write(object, sw);
            return sw.getBuffer().toString();
        } catch (Exception e) {
            Timber.e(e, "XmlUtilsException", new Object[0]);
            return "";
        }
    }

    public <T> T fromXml(String xml, Class<T> object){
        try {
            // Passing false makes the read non-strict, so XML elements and attributes with no
            // matching field are skipped instead of failing.
            T t = serializer.read(object, xml, false);
            return t;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
