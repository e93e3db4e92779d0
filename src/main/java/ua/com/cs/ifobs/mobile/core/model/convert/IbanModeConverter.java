package ua.com.cs.ifobs.mobile.core.model.convert;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.com.cs.ifobs.mobile.core.model.enums.IbanMode;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

/**
 * Simple XML converter for the IBAN mode setting: the constant name in any case, null for other text.
 */
public class IbanModeConverter implements Converter<IbanMode> {

    @Override
    public IbanMode read(InputNode node) throws Exception {
        String str = node.getValue();
        // Missing or empty text reads as null.
        if (NullUtils.isEmptyString(str)) {
            return null;
        }
        str = str.trim();
        for (IbanMode mode : IbanMode.values()) {
            if (mode.name().equalsIgnoreCase(str)) {
                return mode;
            }
        }
        return null;
    }

    @Override
    public void write(OutputNode node, IbanMode value) throws Exception {
        // A null value writes nothing.
        if (value != null) {
            node.setValue(value.name());
        }
    }
}
