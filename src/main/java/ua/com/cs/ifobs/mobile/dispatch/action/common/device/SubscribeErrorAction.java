package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.dispatch.utils.SubscribeAction;

/**
 * Subscribes to the app's native errors; each one reaches the caller as a failure.
 */
public class SubscribeErrorAction extends UnsecuredActionImpl<SubscribeErrorResult> implements SubscribeAction {

    public SubscribeErrorAction() {
    }
}
