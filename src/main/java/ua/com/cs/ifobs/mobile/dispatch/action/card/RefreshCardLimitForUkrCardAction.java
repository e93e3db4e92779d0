package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardRequest;

public class RefreshCardLimitForUkrCardAction extends UnsecuredActionImpl<RefreshCardLimitForUkrCardResult> {

    public RefreshCardLimitForUkrCardRequest request;

    public RefreshCardLimitForUkrCardAction() {
    }

    public RefreshCardLimitForUkrCardRequest getRequest() {
        return request;
    }

    public void setRequest(RefreshCardLimitForUkrCardRequest request) {
        this.request = request;
    }
}
