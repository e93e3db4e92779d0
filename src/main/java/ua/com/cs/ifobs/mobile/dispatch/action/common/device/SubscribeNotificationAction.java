package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.dispatch.utils.SubscribeAction;

/**
 * Subscribes to push notifications shown while the app runs; each one answers through the same callback.
 */
public class SubscribeNotificationAction extends UnsecuredActionImpl<SubscribeNotificationResult> implements SubscribeAction {

    public SubscribeNotificationAction() {
    }
}
