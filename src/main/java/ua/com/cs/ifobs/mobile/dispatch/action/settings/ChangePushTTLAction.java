package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequest;

public class ChangePushTTLAction extends UnsecuredActionImpl<ChangePushTTLResult> {

    public ChangePushTTLRequest request;

    public ChangePushTTLAction() {
    }

    public ChangePushTTLRequest getRequest() {
        return request;
    }

    public void setRequest(ChangePushTTLRequest request) {
        this.request = request;
    }
}
