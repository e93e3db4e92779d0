package ua.com.cs.ifobs.mobile.core.model.dto.settings.user;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class TopUpPhoneTemplatesResponse extends AbstractCommonResponse {

    @ElementList(name = "TemplateList", entry = "Template", type = MobilePaymentContact.class, required = false)
    @Path("Parameters")
    public List<MobilePaymentContact> list;

    public TopUpPhoneTemplatesResponse() {
    }

    public List<MobilePaymentContact> getList() {
        return list;
    }

    public void setList(List<MobilePaymentContact> list) {
        this.list = list;
    }
}
