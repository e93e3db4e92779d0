package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.ResendLookUpCodeRequest;

public class ResendLookUpCodeAction extends UnsecuredActionImpl<ResendLookUpCodeResult> {

    public ResendLookUpCodeRequest request;

    public ResendLookUpCodeAction() {
    }

    public ResendLookUpCodeRequest getRequest() {
        return request;
    }

    public void setRequest(ResendLookUpCodeRequest request) {
        this.request = request;
    }
}
