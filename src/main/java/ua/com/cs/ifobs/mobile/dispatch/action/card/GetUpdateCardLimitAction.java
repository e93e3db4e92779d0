package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitRequest;

public class GetUpdateCardLimitAction extends UnsecuredActionImpl<GetUpdateCardLimitResult> {

    public GetUpdateCardLimitRequest request;

    public GetUpdateCardLimitAction() {
    }

    public GetUpdateCardLimitRequest getRequest() {
        return request;
    }

    public void setRequest(GetUpdateCardLimitRequest request) {
        this.request = request;
    }
}
