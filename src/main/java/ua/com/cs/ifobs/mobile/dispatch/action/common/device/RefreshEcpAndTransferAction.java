package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class RefreshEcpAndTransferAction extends UnsecuredActionImpl<RefreshEcpAndTransferResult> {

    public boolean needDisable;

    public RefreshEcpAndTransferAction() {
    }

    public boolean isNeedDisable() {
        return needDisable;
    }

    public void setNeedDisable(boolean needDisable) {
        this.needDisable = needDisable;
    }
}
