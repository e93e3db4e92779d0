package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateRequest;

public class ChangeCardLockStateAction extends UnsecuredActionImpl<ChangeCardLockStateResult> {

    public ChangeCardLockStateRequest changeCardLockStateRequest;

    public ChangeCardLockStateAction() {
    }

    public ChangeCardLockStateRequest getChangeCardLockStateRequest() {
        return changeCardLockStateRequest;
    }

    public void setChangeCardLockStateRequest(ChangeCardLockStateRequest changeCardLockStateRequest) {
        this.changeCardLockStateRequest = changeCardLockStateRequest;
    }
}
