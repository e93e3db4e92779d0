package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameRequest;

public class UserSetAccountAndDealNameAction extends UnsecuredActionImpl<UserSetAccountAndDealNameResult> {

    public UserSetAccountAndDealNameRequest setNameRequest;

    public UserSetAccountAndDealNameAction() {
    }

    public UserSetAccountAndDealNameRequest getSetNameRequest() {
        return setNameRequest;
    }

    public void setSetNameRequest(UserSetAccountAndDealNameRequest setNameRequest) {
        this.setNameRequest = setNameRequest;
    }
}
