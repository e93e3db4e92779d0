package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinResponse;

public class SetCardPinResult implements Result {

    public SetCardPinResponse response;

    public SetCardPinResult() {
    }

    public SetCardPinResult(SetCardPinResponse response) {
        this.response = response;
    }

    public SetCardPinResponse getResponse() {
        return response;
    }
}
