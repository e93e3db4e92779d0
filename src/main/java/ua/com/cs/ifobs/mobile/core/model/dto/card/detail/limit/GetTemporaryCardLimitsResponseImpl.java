package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetTemporaryCardLimitsResponseImpl extends AbstractCommonResponse implements GetTemporaryCardLimitsResponse {

    @ElementList(name = "LimitList", entry = "Limit", type = CardLimitDTO.class, required = false)
    @Path("Parameters")
    public List<CardLimitDTO> cardLimitDTOs;

    public GetTemporaryCardLimitsResponseImpl() {
    }

    @Override
    public List<CardLimitDTO> getCardLimitDTOs() {
        return cardLimitDTOs;
    }
}
