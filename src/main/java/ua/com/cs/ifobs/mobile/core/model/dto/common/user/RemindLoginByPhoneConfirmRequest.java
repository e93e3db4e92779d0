package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms a login reminder with the code from the SMS.
 */
@Root(name = "Parameters")
public class RemindLoginByPhoneConfirmRequest implements CommonRequest {

    @Element(name = "Phone", required = false)
    public String phone;

    @Element(name = "Code", required = false)
    public String code;

    public RemindLoginByPhoneConfirmRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
