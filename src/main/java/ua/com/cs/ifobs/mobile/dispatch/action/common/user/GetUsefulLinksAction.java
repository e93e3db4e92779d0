package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinksRequest;

public class GetUsefulLinksAction extends UnsecuredActionImpl<GetUsefulLinksResult> {

    public UsefulLinksRequest request;

    public GetUsefulLinksAction() {
    }

    public UsefulLinksRequest getRequest() {
        return request;
    }

    public void setRequest(UsefulLinksRequest request) {
        this.request = request;
    }
}
