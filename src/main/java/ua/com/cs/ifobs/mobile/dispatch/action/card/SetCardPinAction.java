package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinRequest;

public class SetCardPinAction extends UnsecuredActionImpl<SetCardPinResult> {

    public SetCardPinRequest request;

    public SetCardPinAction() {
    }

    public SetCardPinRequest getRequest() {
        return request;
    }

    public void setRequest(SetCardPinRequest request) {
        this.request = request;
    }
}
