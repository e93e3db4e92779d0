package ua.com.cs.ifobs.mobile.core.model.convert;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

/**
 * Simple XML converter between the certificate authority code (or name) and CertAuthorityType.
 */
public class CertAuthorityTypeConverter implements Converter<CertAuthorityType> {

    @Override
    public CertAuthorityType read(InputNode node) throws Exception {
        String str = node.getValue();
        // Missing or empty text reads as null.
        if (NullUtils.isEmptyString(str)) {
            return null;
        }
        str = str.trim();
        return CertAuthorityType.findByValue(str);
    }

    @Override
    public void write(OutputNode node, CertAuthorityType value) throws Exception {
        // A null value writes nothing.
        if (value != null) {
            node.setValue(String.valueOf(value.getType()));
        }
    }
}
