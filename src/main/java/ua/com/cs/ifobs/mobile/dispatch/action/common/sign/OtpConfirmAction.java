package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmRequest;

public class OtpConfirmAction extends UnsecuredActionImpl<OtpConfirmResult> {

    public OtpConfirmRequest request;

    public OtpConfirmAction() {
    }

    public OtpConfirmRequest getRequest() {
        return request;
    }

    public void setRequest(OtpConfirmRequest request) {
        this.request = request;
    }
}
