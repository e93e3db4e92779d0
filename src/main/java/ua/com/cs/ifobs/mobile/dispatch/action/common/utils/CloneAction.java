package ua.com.cs.ifobs.mobile.dispatch.action.common.utils;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Sends any serializable object to be handed back, as a copy made by the round trip.
 */
public class CloneAction extends UnsecuredActionImpl<CloneResult> {

    public IsSerializable request;

    public CloneAction() {
    }

    public IsSerializable getRequest() {
        return request;
    }

    public void setRequest(IsSerializable request) {
        this.request = request;
    }
}
