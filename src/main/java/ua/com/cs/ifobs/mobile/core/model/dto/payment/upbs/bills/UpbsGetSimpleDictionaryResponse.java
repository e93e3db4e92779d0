package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsGetSimpleDictionaryResponse extends AbstractCommonResponse {

    @ElementList(name = "AttributeList", entry = "Attribute", type = AttributeDTOImpl.class, required = false)
    @Path("Parameters")
    public List<AttributeDTO> attributes;

    public List<AttributeDTO> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeDTO> attributes) {
        this.attributes = attributes;
    }
}
