package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class OpenBankIdScreenAction extends UnsecuredActionImpl<OpenBankIdScreenResult> {

    public String notification;

    /** The token this opening of the screen carries; the answer to the bank goes with it. */
    public String token;

    public OpenBankIdScreenAction() {
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
