package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateResponse;

public class ChangeCardLockStateResult implements Result {

    public ChangeCardLockStateResponse response;

    public ChangeCardLockStateResult() {
    }

    public ChangeCardLockStateResult(ChangeCardLockStateResponse response) {
        this.response = response;
    }

    public ChangeCardLockStateResponse getResponse() {
        return response;
    }
}
