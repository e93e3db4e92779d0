package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks the bank to send the login to the user's phone.
 */
@Root(name = "Parameters")
public class RemindLoginByPhoneRequest implements CommonRequest {

    @Element(name = "Phone", required = false)
    public String phone;

    public RemindLoginByPhoneRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
