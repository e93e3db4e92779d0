package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class OpenBankIdScreenAction extends UnsecuredActionImpl<OpenBankIdScreenResult> {

    public String notification;

    public OpenBankIdScreenAction() {
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }
}
