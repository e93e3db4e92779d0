package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsResponse;

public class GetDealOperationPaymentDetailsResult implements Result {

    public GetDealOperationPaymentDetailsResponse response;

    public GetDealOperationPaymentDetailsResult() {
    }

    public GetDealOperationPaymentDetailsResult(GetDealOperationPaymentDetailsResponse response) {
        this.response = response;
    }

    public GetDealOperationPaymentDetailsResponse getResponse() {
        return response;
    }
}
