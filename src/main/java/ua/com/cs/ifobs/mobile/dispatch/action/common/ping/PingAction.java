package ua.com.cs.ifobs.mobile.dispatch.action.common.ping;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class PingAction extends UnsecuredActionImpl<PingResult> {

    public PingAction() {
    }
}
