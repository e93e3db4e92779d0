package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class RefreshCardLimitForUkrCardResponseImpl extends AbstractCommonResponse implements RefreshCardLimitForUkrCardResponse {

    public RefreshCardLimitForUkrCardResponseImpl() {
    }
}
