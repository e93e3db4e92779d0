package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import org.simpleframework.xml.Root;

/**
 * Carries nothing: the terms are the same for every card.
 */
@Root(name = "Parameters")
public class GetLimitTermsRequestImpl implements GetLimitTermsRequest {

    public GetLimitTermsRequestImpl() {
    }
}
