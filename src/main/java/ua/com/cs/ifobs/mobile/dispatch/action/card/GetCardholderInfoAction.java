package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoRequest;

public class GetCardholderInfoAction extends UnsecuredActionImpl<GetCardholderInfoResult> {

    public GetCardholderInfoRequest request;

    public GetCardholderInfoAction() {
    }

    public GetCardholderInfoRequest getRequest() {
        return request;
    }

    public void setRequest(GetCardholderInfoRequest request) {
        this.request = request;
    }
}
