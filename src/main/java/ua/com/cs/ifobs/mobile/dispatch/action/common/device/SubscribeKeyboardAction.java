package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.dispatch.utils.SubscribeAction;

/**
 * Subscribes to the soft keyboard being shown or hidden; answers at once with the current height, then on each change.
 */
public class SubscribeKeyboardAction extends UnsecuredActionImpl<SubscribeKeyboardResult> implements SubscribeAction {

    public SubscribeKeyboardAction() {
    }
}
