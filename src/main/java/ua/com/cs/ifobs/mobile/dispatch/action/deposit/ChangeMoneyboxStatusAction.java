package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusRequest;

public class ChangeMoneyboxStatusAction extends UnsecuredActionImpl<ChangeMoneyboxStatusResult> {

    public ChangeMoneyboxStatusRequest request;

    public ChangeMoneyboxStatusAction() {
    }

    public ChangeMoneyboxStatusRequest getRequest() {
        return request;
    }

    public void setRequest(ChangeMoneyboxStatusRequest request) {
        this.request = request;
    }
}
