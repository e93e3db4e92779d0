package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameResponse;

public class UserSetAccountAndDealNameResult implements Result {

    public UserSetAccountAndDealNameResponse response;

    public UserSetAccountAndDealNameResult() {
    }

    public UserSetAccountAndDealNameResult(UserSetAccountAndDealNameResponse response) {
        this.response = response;
    }

    public UserSetAccountAndDealNameResponse getResponse() {
        return response;
    }
}
