package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Shows the "new version" dialog; errorText, when set, replaces the default message.
 */
public class MustUpdateAppAction extends UnsecuredActionImpl<MustUpdateAppResult> {

    public String errorText;

    public MustUpdateAppAction() {
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
