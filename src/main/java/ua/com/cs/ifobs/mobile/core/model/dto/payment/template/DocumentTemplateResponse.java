package ua.com.cs.ifobs.mobile.core.model.dto.payment.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DocumentTemplateResponse extends AbstractCommonResponse {

    @Element(name = "TemplateId", required = false)
    @Path("Parameters")
    public String templateId;

    public String getTemplateId() {
        return templateId;
    }
}
