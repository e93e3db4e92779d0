package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetInBankAccountOwnerResidencyResponseImpl extends AbstractCommonResponse implements GetInBankAccountOwnerResidencyResponse {

    @Element(name = "IsResident", required = false)
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean isResident;

    public GetInBankAccountOwnerResidencyResponseImpl() {
    }

    @Override
    public Boolean getResident() {
        return isResident;
    }
}
