package ua.com.cs.ifobs.mobile.core.model.dto.payment.photo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CheckIsPhotoPaymentAvailableResponse extends AbstractCommonResponse {

    @Element(name = "Available", required = false)
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean available;

    public Boolean getAvailable() {
        return available;
    }
}
