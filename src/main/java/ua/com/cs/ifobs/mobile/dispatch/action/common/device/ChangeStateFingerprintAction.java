package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ChangeStateFingerprintAction extends UnsecuredActionImpl<ChangeStateFingerprintResult> {

    public boolean isEnable;

    public ChangeStateFingerprintAction() {
    }

    public boolean isIsEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
