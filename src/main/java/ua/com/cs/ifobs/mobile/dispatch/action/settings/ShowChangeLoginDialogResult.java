package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

public class ShowChangeLoginDialogResult implements Result {

    public String newLogin;

    public ShowChangeLoginDialogResult() {
    }

    public ShowChangeLoginDialogResult(String newLogin) {
        this.newLogin = newLogin;
    }

    public String getNewLogin() {
        return newLogin;
    }
}
