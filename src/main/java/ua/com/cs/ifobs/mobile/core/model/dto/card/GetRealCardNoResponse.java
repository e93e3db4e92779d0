package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetRealCardNoResponse extends AbstractCommonResponse {

    @Element(name = "RealCardNo", required = false)
    @Path("Parameters")
    public String realCardNo;

    public GetRealCardNoResponse() {
    }

    public String getRealCardNo() {
        return realCardNo;
    }
}
