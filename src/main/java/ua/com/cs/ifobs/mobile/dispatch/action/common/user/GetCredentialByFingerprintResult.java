package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

public class GetCredentialByFingerprintResult implements Result {

    public String login;

    public String password;

    public GetCredentialByFingerprintResult() {
    }

    public GetCredentialByFingerprintResult(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}
