package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateResponse;

public class CheckCardMasterpassStateResult implements Result {

    public CheckCardMasterpassStateResponse response;

    public CheckCardMasterpassStateResult() {
    }

    public CheckCardMasterpassStateResult(CheckCardMasterpassStateResponse response) {
        this.response = response;
    }

    public CheckCardMasterpassStateResponse getResponse() {
        return response;
    }
}
