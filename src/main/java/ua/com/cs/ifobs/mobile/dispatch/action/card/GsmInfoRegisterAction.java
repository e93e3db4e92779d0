package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterRequest;

public class GsmInfoRegisterAction extends UnsecuredActionImpl<GsmInfoRegisterResult> {

    public GsmInfoRegisterRequest request;

    public GsmInfoRegisterAction() {
    }

    public GsmInfoRegisterRequest getRequest() {
        return request;
    }

    public void setRequest(GsmInfoRegisterRequest request) {
        this.request = request;
    }
}
