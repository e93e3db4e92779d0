package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CallbackOrderRequest implements CommonRequest {

    @Element(name = "Phone", required = false)
    public String phone;

    @Element(name = "Comment", required = false)
    public String comment;

    public CallbackOrderRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
