package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleRequest;

public class SelectCreditScheduleAction extends UnsecuredActionImpl<SelectCreditScheduleResult> {

    public CreditScheduleRequest request;

    public SelectCreditScheduleAction() {
    }

    public CreditScheduleRequest getRequest() {
        return request;
    }

    public void setRequest(CreditScheduleRequest request) {
        this.request = request;
    }
}
