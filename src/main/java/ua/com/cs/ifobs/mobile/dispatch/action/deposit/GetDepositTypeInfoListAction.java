package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListRequest;

public class GetDepositTypeInfoListAction extends UnsecuredActionImpl<GetDepositTypeInfoListResult> {

    public DepositTypeInfoListRequest request;

    public GetDepositTypeInfoListAction() {
    }

    public DepositTypeInfoListRequest getRequest() {
        return request;
    }

    public void setRequest(DepositTypeInfoListRequest request) {
        this.request = request;
    }
}
