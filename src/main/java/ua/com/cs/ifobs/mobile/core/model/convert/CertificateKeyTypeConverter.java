package ua.com.cs.ifobs.mobile.core.model.convert;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

/**
 * Simple XML converter for the user key type: the constant name in any case, UNKNOWN for other text.
 */
public class CertificateKeyTypeConverter implements Converter<CertificateKeyType> {

    @Override
    public CertificateKeyType read(InputNode node) throws Exception {
        String str = node.getValue();
        // Missing or empty text reads as null.
        if (NullUtils.isEmptyString(str)) {
            return null;
        }
        str = str.trim();
        for (CertificateKeyType type : CertificateKeyType.values()) {
            if (type.name().equalsIgnoreCase(str)) {
                return type;
            }
        }
        return CertificateKeyType.UNKNOWN;
    }

    @Override
    public void write(OutputNode node, CertificateKeyType value) throws Exception {
        // A null value writes nothing.
        if (value != null) {
            node.setValue(value.name());
        }
    }
}
