package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Built on the device from the terms and the limits, which come from two separate calls.
 */
public class GetTemporaryCardLimitsAndTermsResponse extends AbstractCommonResponse {

    public String limitTerms;

    public List<CardLimitDTO> cardLimitDTOs;

    public GetTemporaryCardLimitsAndTermsResponse() {
    }

    public String getLimitTerms() {
        return limitTerms;
    }

    public void setLimitTerms(String limitTerms) {
        this.limitTerms = limitTerms;
    }

    public List<CardLimitDTO> getCardLimitDTOs() {
        return cardLimitDTOs;
    }

    public void setCardLimitDTOs(List<CardLimitDTO> cardLimitDTOs) {
        this.cardLimitDTOs = cardLimitDTOs;
    }
}
