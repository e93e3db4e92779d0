package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateRequest;

public class CheckCardMasterpassStateAction extends UnsecuredActionImpl<CheckCardMasterpassStateResult> {

    public CheckCardMasterpassStateRequest request;

    public CheckCardMasterpassStateAction() {
    }

    public CheckCardMasterpassStateRequest getRequest() {
        return request;
    }

    public void setRequest(CheckCardMasterpassStateRequest request) {
        this.request = request;
    }
}
