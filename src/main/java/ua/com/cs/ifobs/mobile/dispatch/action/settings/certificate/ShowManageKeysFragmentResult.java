package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.enums.ManageKeysActionType;

public class ShowManageKeysFragmentResult implements Result {

    public ManageKeysActionType actionType;

    public ShowManageKeysFragmentResult() {
    }

    public ShowManageKeysFragmentResult(ManageKeysActionType actionType) {
        this.actionType = actionType;
    }

    public ManageKeysActionType getActionType() {
        return actionType;
    }
}
