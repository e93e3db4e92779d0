package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsRequest;

public class GetDealOperationPaymentDetailsAction extends UnsecuredActionImpl<GetDealOperationPaymentDetailsResult> {

    public GetDealOperationPaymentDetailsRequest request;

    public GetDealOperationPaymentDetailsAction() {
    }

    public GetDealOperationPaymentDetailsRequest getRequest() {
        return request;
    }

    public void setRequest(GetDealOperationPaymentDetailsRequest request) {
        this.request = request;
    }
}
