package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.Result;

/**
 * Either the code entered, or resend set (code null) when the user asked for a new code.
 */
public class ShowLookUpCodeInputDialogResult implements Result {

    public boolean resend;

    public String code;

    public ShowLookUpCodeInputDialogResult() {
    }

    public ShowLookUpCodeInputDialogResult(boolean resend, String code) {
        this.resend = resend;
        this.code = code;
    }

    public boolean isResend() {
        return resend;
    }

    public String getCode() {
        return code;
    }
}
