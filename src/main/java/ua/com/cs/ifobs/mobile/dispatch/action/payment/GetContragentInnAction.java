package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnRequest;

public class GetContragentInnAction extends UnsecuredActionImpl<GetContragentInnResult> {

    public GetContragentInnRequest request;

    public GetContragentInnAction() {
    }

    public GetContragentInnAction(GetContragentInnRequest request) {
        this.request = request;
    }

    public GetContragentInnRequest getRequest() {
        return request;
    }

    public void setRequest(GetContragentInnRequest request) {
        this.request = request;
    }
}
