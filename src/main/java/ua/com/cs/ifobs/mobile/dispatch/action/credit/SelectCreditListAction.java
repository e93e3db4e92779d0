package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListRequest;

public class SelectCreditListAction extends UnsecuredActionImpl<SelectCreditListResult> {

    public CreditListRequest request;

    public SelectCreditListAction() {
    }

    public CreditListRequest getRequest() {
        return request;
    }

    public void setRequest(CreditListRequest request) {
        this.request = request;
    }
}
