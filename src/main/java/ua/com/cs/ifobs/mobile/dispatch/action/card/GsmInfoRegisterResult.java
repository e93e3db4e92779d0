package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterResponse;

public class GsmInfoRegisterResult implements Result {

    public GsmInfoRegisterResponse response;

    public GsmInfoRegisterResult() {
    }

    public GsmInfoRegisterResult(GsmInfoRegisterResponse response) {
        this.response = response;
    }

    public GsmInfoRegisterResponse getResponse() {
        return response;
    }
}
