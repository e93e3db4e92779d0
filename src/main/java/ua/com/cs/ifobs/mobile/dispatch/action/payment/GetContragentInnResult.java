package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnResponse;

public class GetContragentInnResult implements Result {

    public GetContragentInnResponse response;

    public GetContragentInnResult() {
    }

    public GetContragentInnResult(GetContragentInnResponse response) {
        this.response = response;
    }

    public GetContragentInnResponse getResponse() {
        return response;
    }
}
