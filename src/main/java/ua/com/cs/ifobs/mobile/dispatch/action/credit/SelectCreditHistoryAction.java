package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryRequest;

public class SelectCreditHistoryAction extends UnsecuredActionImpl<SelectCreditHistoryResult> {

    public CreditHistoryRequest request;

    public SelectCreditHistoryAction() {
    }

    public CreditHistoryRequest getRequest() {
        return request;
    }

    public void setRequest(CreditHistoryRequest request) {
        this.request = request;
    }
}
