package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractRequest;

public class SendCardExtractAction extends UnsecuredActionImpl<SendCardExtractResult> {

    public CardExtractRequest request;

    public SendCardExtractAction() {
    }

    public CardExtractRequest getRequest() {
        return request;
    }

    public void setRequest(CardExtractRequest request) {
        this.request = request;
    }
}
