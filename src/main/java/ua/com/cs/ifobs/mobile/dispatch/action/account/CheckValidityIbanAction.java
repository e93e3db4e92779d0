package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanRequest;

public class CheckValidityIbanAction extends UnsecuredActionImpl<CheckValidityIbanResult> {

    public CheckValidityIbanRequest request;

    public CheckValidityIbanAction() {
    }

    public CheckValidityIbanRequest getRequest() {
        return request;
    }

    public void setRequest(CheckValidityIbanRequest request) {
        this.request = request;
    }
}
