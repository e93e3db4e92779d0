package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ChangeUserTransportSettingsAction extends UnsecuredActionImpl<ChangeUserTransportSettingsResult> {

    public Boolean transportSMStoPUSH;

    public ChangeUserTransportSettingsAction() {
    }

    public Boolean getTransportSMStoPUSH() {
        return transportSMStoPUSH;
    }

    public void setTransportSMStoPUSH(Boolean transportSMStoPUSH) {
        this.transportSMStoPUSH = transportSMStoPUSH;
    }
}
