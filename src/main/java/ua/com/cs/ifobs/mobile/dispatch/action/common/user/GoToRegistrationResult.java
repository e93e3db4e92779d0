package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

public class GoToRegistrationResult implements Result {

    public String login;

    public boolean success;

    public boolean cancelled;

    public String password;

    public GoToRegistrationResult() {
    }

    public GoToRegistrationResult(String login, boolean success, boolean cancelled, String password) {
        this.login = login;
        this.success = success;
        this.cancelled = cancelled;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public String getPassword() {
        return password;
    }
}
