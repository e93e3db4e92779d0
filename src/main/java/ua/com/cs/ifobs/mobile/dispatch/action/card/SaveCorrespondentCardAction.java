package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.SaveCorrespondentCardRequest;

public class SaveCorrespondentCardAction extends UnsecuredActionImpl<SaveCorrespondentCardResult> {

    public SaveCorrespondentCardRequest request;

    public SaveCorrespondentCardAction() {
    }

    public SaveCorrespondentCardRequest getRequest() {
        return request;
    }

    public void setRequest(SaveCorrespondentCardRequest request) {
        this.request = request;
    }
}
