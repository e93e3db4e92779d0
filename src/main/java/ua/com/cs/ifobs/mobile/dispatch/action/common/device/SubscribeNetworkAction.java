package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.dispatch.utils.SubscribeAction;

/**
 * Subscribes to the device's network connection; answers at once with the current state, then on each change.
 */
public class SubscribeNetworkAction extends UnsecuredActionImpl<SubscribeNetworkResult> implements SubscribeAction {

    public SubscribeNetworkAction() {
    }
}
