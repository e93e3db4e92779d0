package ua.com.cs.ifobs.mobile.core.model.dto.payment.branch;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SelectBranchListRequest implements CommonRequest {

    @Element(name = "Pattern", required = false)
    public String pattern;

    public String getPattern() {
        return pattern;
    }
}
