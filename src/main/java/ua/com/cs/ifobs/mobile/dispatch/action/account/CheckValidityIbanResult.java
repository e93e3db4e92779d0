package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanResponse;

public class CheckValidityIbanResult implements Result {

    public CheckValidityIbanResponse response;

    public CheckValidityIbanResult() {
    }

    public CheckValidityIbanResult(CheckValidityIbanResponse response) {
        this.response = response;
    }

    public CheckValidityIbanResponse getResponse() {
        return response;
    }
}
