package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class OtpConfirmResponseImpl extends AbstractCommonResponse implements OtpConfirmResponse {

    public OtpConfirmResponseImpl() {
    }
}
