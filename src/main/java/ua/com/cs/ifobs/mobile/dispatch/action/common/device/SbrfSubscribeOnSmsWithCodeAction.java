package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class SbrfSubscribeOnSmsWithCodeAction extends UnsecuredActionImpl<SbrfSubscribeOnSmsWithCodeResult> {

    public SbrfSubscribeOnSmsWithCodeAction() {
    }
}
