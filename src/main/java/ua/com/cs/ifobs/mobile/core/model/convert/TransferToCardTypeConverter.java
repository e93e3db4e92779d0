package ua.com.cs.ifobs.mobile.core.model.convert;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferToCardType;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

/**
 * Simple XML converter for the transfer-to-card setting: the constant name in any case or its position (0, 1, 2); null for other text.
 */
public class TransferToCardTypeConverter implements Converter<TransferToCardType> {

    @Override
    public TransferToCardType read(InputNode node) throws Exception {
        String str = node.getValue();
        // Missing or empty text reads as null.
        if (NullUtils.isEmptyString(str)) {
            return null;
        }
        str = str.trim();
        for (TransferToCardType type : TransferToCardType.values()) {
            if (type.name().equalsIgnoreCase(str) || String.valueOf(type.ordinal()).equals(str)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public void write(OutputNode node, TransferToCardType value) throws Exception {
        // A null value writes nothing.
        if (value != null) {
            node.setValue(value.name());
        }
    }
}
