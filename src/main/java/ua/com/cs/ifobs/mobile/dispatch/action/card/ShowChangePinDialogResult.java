package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

/**
 * The PIN typed in the dialog; null when the dialog is only being opened.
 */
public class ShowChangePinDialogResult implements Result {

    public String pin;

    public ShowChangePinDialogResult() {
    }

    public ShowChangePinDialogResult(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}
