package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.dispatch.utils.SubscribeAction;

public class SbrfSubscribeOnSmsWithCodeAction extends UnsecuredActionImpl<SbrfSubscribeOnSmsWithCodeResult> implements SubscribeAction {

    public SbrfSubscribeOnSmsWithCodeAction() {
    }
}
