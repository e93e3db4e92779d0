package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsBillerDetailsResponseImpl extends AbstractCommonResponse implements UpbsBillerDetailsResponse {

    @Element(name = "BillerId", required = false)
    @Path("Parameters")
    public String billerId;

    @Element(name = "Name", required = false)
    @Path("Parameters")
    public String name;

    @ElementList(name = "AttributeList", entry = "Attribute", type = AttributeDTOImpl.class, required = false)
    @Path("Parameters")
    public List<AttributeDTO> attributes;

    @Override
    public String getBillerId() {
        return billerId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<AttributeDTO> getAttributes() {
        return attributes;
    }
}
