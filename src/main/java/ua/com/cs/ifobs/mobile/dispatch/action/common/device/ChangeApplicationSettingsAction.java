package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Opens the web-view settings screen when isWebViewSettings is set, else the native settings screen.
 */
public class ChangeApplicationSettingsAction extends UnsecuredActionImpl<ChangeApplicationSettingsResult> {

    public boolean isWebViewSettings;

    public ChangeApplicationSettingsAction() {
    }

    public boolean getIsWebViewSettings() {
        return isWebViewSettings;
    }

    public void setIsWebViewSettings(boolean isWebViewSettings) {
        this.isWebViewSettings = isWebViewSettings;
    }
}
