package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksRequest;

public class GetCardBlocksAction extends UnsecuredActionImpl<GetCardBlocksResult> {

    public GetCardBlocksRequest request;

    public GetCardBlocksAction() {
    }

    public GetCardBlocksRequest getRequest() {
        return request;
    }

    public void setRequest(GetCardBlocksRequest request) {
        this.request = request;
    }
}
