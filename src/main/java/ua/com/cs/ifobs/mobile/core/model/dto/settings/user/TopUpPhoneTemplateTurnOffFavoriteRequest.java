package ua.com.cs.ifobs.mobile.core.model.dto.settings.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class TopUpPhoneTemplateTurnOffFavoriteRequest implements CommonRequest {

    @Element(name = "Phone", required = false)
    public String phone;

    public TopUpPhoneTemplateTurnOffFavoriteRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
