package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryRequest;

public class UnmaskedSelectDepositHistoryAction extends UnsecuredActionImpl<UnmaskedSelectDepositHistoryResult> {

    public DepositHistoryRequest request;

    public UnmaskedSelectDepositHistoryAction() {
    }

    public DepositHistoryRequest getRequest() {
        return request;
    }

    public void setRequest(DepositHistoryRequest request) {
        this.request = request;
    }
}
