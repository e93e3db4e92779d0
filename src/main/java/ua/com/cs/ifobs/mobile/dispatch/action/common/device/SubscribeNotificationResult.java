package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.push.Confirmation3ds2;

public class SubscribeNotificationResult implements Result {

    public String notification;

    public String message;

    public Boolean success;

    public Confirmation3ds2 confirmation;

    public SubscribeNotificationResult() {
    }

    public SubscribeNotificationResult(String notification, String message, Boolean success, Confirmation3ds2 confirmation) {
        this.notification = notification;
        this.message = message;
        this.success = success;
        this.confirmation = confirmation;
    }

    public String getNotification() {
        return notification;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Confirmation3ds2 getConfirmation() {
        return confirmation;
    }
}
