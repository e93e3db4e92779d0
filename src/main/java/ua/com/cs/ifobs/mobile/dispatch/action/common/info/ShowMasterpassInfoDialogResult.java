package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.Result;

/**
 * usePassword is true when the user chose to go on with the password, false for the card.
 */
public class ShowMasterpassInfoDialogResult implements Result {

    public boolean usePassword;

    public ShowMasterpassInfoDialogResult() {
    }

    public ShowMasterpassInfoDialogResult(boolean usePassword) {
        this.usePassword = usePassword;
    }

    public boolean isUsePassword() {
        return usePassword;
    }
}
