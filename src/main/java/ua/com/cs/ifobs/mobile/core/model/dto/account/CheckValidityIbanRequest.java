package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CheckValidityIbanRequest implements CommonRequest {

    @Element(name = "Iban", required = false)
    public String iban;

    public CheckValidityIbanRequest() {
    }
}
