package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsRequest;

public class SelectDepositWithTermsAction extends UnsecuredActionImpl<SelectDepositWithTermsResult> {

    public DepositWithTermsRequest request;

    public SelectDepositWithTermsAction() {
    }

    public DepositWithTermsRequest getRequest() {
        return request;
    }

    public void setRequest(DepositWithTermsRequest request) {
        this.request = request;
    }
}
