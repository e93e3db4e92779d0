package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetUserLoginInfoAction extends UnsecuredActionImpl<GetUserLoginInfoResult> {

    public String login;

    public GetUserLoginInfoAction() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
