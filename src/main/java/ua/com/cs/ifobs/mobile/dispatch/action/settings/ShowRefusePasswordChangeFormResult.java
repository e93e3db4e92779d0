package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

public class ShowRefusePasswordChangeFormResult implements Result {

    public Boolean changePassword;

    public ShowRefusePasswordChangeFormResult() {
    }

    public ShowRefusePasswordChangeFormResult(Boolean changePassword) {
        this.changePassword = changePassword;
    }

    public Boolean getChangePassword() {
        return changePassword;
    }
}
