package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A named group of transfer types; transferTypes lists the TransferType names, comma separated.
 */
@Root(name = "TransferTypeGroup", strict = false)
public class TransferTypeGroupDTO implements CommonDTO {

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "TransferTypes", required = false)
    public String transferTypes;

    public String getName() {
        return name;
    }

    public String getTransferTypes() {
        return transferTypes;
    }
}
