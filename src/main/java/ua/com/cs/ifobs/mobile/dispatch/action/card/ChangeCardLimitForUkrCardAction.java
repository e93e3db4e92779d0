package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardRequest;

public class ChangeCardLimitForUkrCardAction extends UnsecuredActionImpl<ChangeCardLimitForUkrCardResult> {

    public ChangeCardLimitForUkrCardRequest request;

    public ChangeCardLimitForUkrCardAction() {
    }

    public ChangeCardLimitForUkrCardRequest getRequest() {
        return request;
    }

    public void setRequest(ChangeCardLimitForUkrCardRequest request) {
        this.request = request;
    }
}
