package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsResponse;

public class LimitCardOperationSettingsResult implements Result {

    public LimitCardOperationSettingsResponse response;

    public LimitCardOperationSettingsResult() {
    }

    public LimitCardOperationSettingsResult(LimitCardOperationSettingsResponse response) {
        this.response = response;
    }

    public LimitCardOperationSettingsResponse getResponse() {
        return response;
    }
}
