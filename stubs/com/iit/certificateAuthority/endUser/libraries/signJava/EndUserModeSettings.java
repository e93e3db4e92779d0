// Stand-in for IIT EndUser's mode settings (offline or online).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserModeSettings {
    boolean offlineMode;

    public void SetOfflineMode(boolean value) {
        offlineMode = value;
    }
}
