package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmResponse;

public class OtpConfirmResult implements Result {

    public OtpConfirmResponse response;

    public OtpConfirmResult() {
    }

    public OtpConfirmResult(OtpConfirmResponse response) {
        this.response = response;
    }

    public OtpConfirmResponse getResponse() {
        return response;
    }
}
