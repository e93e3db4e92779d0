package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowMasterpassInfoDialogAction extends UnsecuredActionImpl<ShowMasterpassInfoDialogResult> {

    public boolean isInfo;

    public ShowMasterpassInfoDialogAction() {
    }

    public boolean getIsInfo() {
        return isInfo;
    }

    public void setIsInfo(boolean isInfo) {
        this.isInfo = isInfo;
    }
}
