package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleResponse;

public class SelectDepositScheduleResult implements Result {

    public DepositScheduleResponse response;

    public SelectDepositScheduleResult() {
    }

    public SelectDepositScheduleResult(DepositScheduleResponse response) {
        this.response = response;
    }

    public DepositScheduleResponse getResponse() {
        return response;
    }
}
