package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListRequest;

public class GetCorrespondentCardListAction extends UnsecuredActionImpl<GetCorrespondentCardListResult> {

    public GetCorrespondentCardListRequest request;

    public GetCorrespondentCardListAction() {
    }

    public GetCorrespondentCardListRequest getRequest() {
        return request;
    }

    public void setRequest(GetCorrespondentCardListRequest request) {
        this.request = request;
    }
}
