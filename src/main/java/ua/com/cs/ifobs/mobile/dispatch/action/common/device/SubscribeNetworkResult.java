package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

public class SubscribeNetworkResult implements Result {

    public Boolean connected;

    public SubscribeNetworkResult() {
    }

    public SubscribeNetworkResult(Boolean connected) {
        this.connected = connected;
    }

    public Boolean getConnected() {
        return connected;
    }
}
