// Stand-in for IIT EndUser's certificate/CRL file store settings (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserFileStoreSettings {
    String path;
    boolean checkCRLs;
    boolean autoRefresh;
    boolean ownCRLsOnly;
    boolean fullAndDeltaCRLs;
    boolean autoDownloadCRLs;
    boolean saveLoadedCerts;
    Integer expireTime;

    public void SetPath(String value) {
        path = value;
    }

    public void SetCheckCRLs(boolean value) {
        checkCRLs = value;
    }

    public void SetAutoRefresh(boolean value) {
        autoRefresh = value;
    }

    public void SetOwnCRLsOnly(boolean value) {
        ownCRLsOnly = value;
    }

    public void SetFullAndDeltaCRLs(boolean value) {
        fullAndDeltaCRLs = value;
    }

    public void SetAutoDownloadCRLs(boolean value) {
        autoDownloadCRLs = value;
    }

    public void SetSaveLoadedCerts(boolean value) {
        saveLoadedCerts = value;
    }

    public void SetExpireTime(Integer value) {
        expireTime = value;
    }
}
