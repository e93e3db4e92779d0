package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleResponse;

public class SelectCreditScheduleResult implements Result {

    public CreditScheduleResponse response;

    public SelectCreditScheduleResult() {
    }

    public SelectCreditScheduleResult(CreditScheduleResponse response) {
        this.response = response;
    }

    public CreditScheduleResponse getResponse() {
        return response;
    }
}
