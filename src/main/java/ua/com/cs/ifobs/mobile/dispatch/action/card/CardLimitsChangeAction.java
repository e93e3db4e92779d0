package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitRequest;

public class CardLimitsChangeAction extends UnsecuredActionImpl<CardLimitsChangeResult> {

    public LimitRequest request;

    public CardLimitsChangeAction() {
    }

    public LimitRequest getRequest() {
        return request;
    }

    public void setRequest(LimitRequest request) {
        this.request = request;
    }
}
