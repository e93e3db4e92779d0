/*
 * Registers on the event bus at construction and relays each PushNotificationEvent to the callback
 * stored by the latest subscribe call. It copies the event's notification, message, success and
 * confirmation values into a result. subscribe returns null, so the caller receives data only
 * through the callback, possibly many times.
 */
package app.di.actions;

import app.event.PushNotificationEvent;
import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import org.greenrobot.eventbus.ThreadMode;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeNotificationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeNotificationResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Subscribing for new notifications
 */
public class SubscribeNotificationHandler extends AbstractActionHandler2 {
    public Callback<SubscribeNotificationResult> callback;

    public SubscribeNotificationHandler(org.greenrobot.eventbus.EventBus eventBus) {
        super(SubscribeNotificationAction.class);
        eventBus.register(this);
    }

    @Override
    public Result execute(Action input, ExecutionContext context, Callback callback) {
        return subscribe(callback);
    }

    public SubscribeNotificationResult subscribe(Callback callback) {
        // A later subscribe replaces the callback, so only the newest subscriber receives
        // notifications.
        this.callback = callback;
        return null;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onShowNotification(PushNotificationEvent response) {
        // Notification events that arrive before subscribe has stored a callback are dropped.
        Callback<SubscribeNotificationResult> current = callback;
        if (current == null) {
            return;
        }
        current.onSuccess(new SubscribeNotificationResult(
                response.getNotification(),
                response.getMessage(),
                response.getSuccess(),
                response.getConfirmation()));
    }
}
