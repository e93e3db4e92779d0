package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinksResponse;

public class GetUsefulLinksResult implements Result {

    public UsefulLinksResponse response;

    public GetUsefulLinksResult() {
    }

    public GetUsefulLinksResult(UsefulLinksResponse response) {
        this.response = response;
    }

    public UsefulLinksResponse getResponse() {
        return response;
    }
}
