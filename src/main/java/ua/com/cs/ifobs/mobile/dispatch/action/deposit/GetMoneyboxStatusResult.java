package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.GetMoneyboxStatusResponse;

public class GetMoneyboxStatusResult implements Result {

    public GetMoneyboxStatusResponse response;

    public GetMoneyboxStatusResult() {
    }

    public GetMoneyboxStatusResult(GetMoneyboxStatusResponse response) {
        this.response = response;
    }

    public GetMoneyboxStatusResponse getResponse() {
        return response;
    }
}
