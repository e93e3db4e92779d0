package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * limitTerms is the text of the terms of temporary limits.
 */
@Root(name = "Response", strict = false)
public class GetLimitTermsResponseImpl extends AbstractCommonResponse implements GetLimitTermsResponse {

    @Element(name = "LimitTerms", required = false)
    @Path("Parameters")
    public String limitTerms;

    public GetLimitTermsResponseImpl() {
    }

    @Override
    public String getLimitTerms() {
        return limitTerms;
    }
}
