package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassRequest;

public class AddCardToMasterpassAction extends UnsecuredActionImpl<AddCardToMasterpassResult> {

    public AddCardToMasterpassRequest request;

    public AddCardToMasterpassAction() {
    }

    public AddCardToMasterpassRequest getRequest() {
        return request;
    }

    public void setRequest(AddCardToMasterpassRequest request) {
        this.request = request;
    }
}
