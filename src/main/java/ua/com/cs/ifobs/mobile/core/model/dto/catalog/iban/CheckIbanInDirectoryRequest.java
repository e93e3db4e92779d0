package ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CheckIbanInDirectoryRequest implements CommonRequest {

    public CheckIbanInDirectoryRequest() {
    }
}
