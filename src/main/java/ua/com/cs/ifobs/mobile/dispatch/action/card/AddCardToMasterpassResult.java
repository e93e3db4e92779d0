package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassResponse;

public class AddCardToMasterpassResult implements Result {

    public AddCardToMasterpassResponse response;

    public AddCardToMasterpassResult() {
    }

    public AddCardToMasterpassResult(AddCardToMasterpassResponse response) {
        this.response = response;
    }

    public AddCardToMasterpassResponse getResponse() {
        return response;
    }
}
