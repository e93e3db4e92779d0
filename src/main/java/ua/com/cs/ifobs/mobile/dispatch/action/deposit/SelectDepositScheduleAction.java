package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleRequest;

public class SelectDepositScheduleAction extends UnsecuredActionImpl<SelectDepositScheduleResult> {

    public DepositScheduleRequest request;

    public SelectDepositScheduleAction() {
    }

    public DepositScheduleRequest getRequest() {
        return request;
    }

    public void setRequest(DepositScheduleRequest request) {
        this.request = request;
    }
}
