package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowChangeLoginDialogAction extends UnsecuredActionImpl<Result> {

    public String currentLogin;

    public String previousEntered;

    public ShowChangeLoginDialogAction() {
    }

    public String getCurrentLogin() {
        return currentLogin;
    }

    public void setCurrentLogin(String currentLogin) {
        this.currentLogin = currentLogin;
    }

    public String getPreviousEntered() {
        return previousEntered;
    }

    public void setPreviousEntered(String previousEntered) {
        this.previousEntered = previousEntered;
    }
}
