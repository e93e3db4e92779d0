package ua.com.cs.ifobs.mobile.core.model.convert;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

/**
 * Simple XML converter between the wire value of an authentication type (or its name) and AuthType.
 */
public class AuthTypeConverter implements Converter<AuthType> {

    @Override
    public AuthType read(InputNode node) throws Exception {
        String str = node.getValue();
        // Missing or empty text reads as null.
        if (NullUtils.isEmptyString(str)) {
            return null;
        }
        str = str.trim();
        return AuthType.byValue(str);
    }

    @Override
    public void write(OutputNode node, AuthType value) throws Exception {
        // A null value writes nothing.
        if (value != null) {
            node.setValue(value.getAuthType());
        }
    }
}
