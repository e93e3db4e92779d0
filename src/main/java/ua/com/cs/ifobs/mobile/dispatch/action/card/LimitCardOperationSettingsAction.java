package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsRequest;

public class LimitCardOperationSettingsAction extends UnsecuredActionImpl<LimitCardOperationSettingsResult> {

    public LimitCardOperationSettingsRequest request;

    public LimitCardOperationSettingsAction() {
    }

    public LimitCardOperationSettingsRequest getRequest() {
        return request;
    }

    public void setRequest(LimitCardOperationSettingsRequest request) {
        this.request = request;
    }
}
