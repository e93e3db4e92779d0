package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusResponse;

public class ChangeMoneyboxStatusResult implements Result {

    public ChangeMoneyboxStatusResponse response;

    public ChangeMoneyboxStatusResult() {
    }

    public ChangeMoneyboxStatusResult(ChangeMoneyboxStatusResponse response) {
        this.response = response;
    }

    public ChangeMoneyboxStatusResponse getResponse() {
        return response;
    }
}
