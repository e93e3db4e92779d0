package ua.com.cs.ifobs.mobile.core.model.dto.payment.template;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;

@Root(name = "Response", strict = false)
public class SelectTemplateListResponseImpl extends AbstractListResponse<TemplateDTO> implements SelectTemplateListResponse {

    @ElementList(name = "TemplateList", entry = "Template", required = false)
    @Path("Parameters")
    public List<TemplateDTO> list;

    @Override
    public List<TemplateDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<TemplateDTO> list) {
        this.list = list;
    }
}
