package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsGetBillsRequest implements CommonRequest {

    @Element(name = "BillerId", required = false)
    public String billerId;

    @ElementList(name = "AttributeList", entry = "Attribute", type = AttributeDTOImpl.class, required = false)
    public List<AttributeDTO> attributes;

    public String getBillerId() {
        return billerId;
    }

    public List<AttributeDTO> getAttributes() {
        return attributes;
    }
}
