// Stand-in for IIT EndUser's proxy settings (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserProxySettings {
    boolean useProxy;
    String address;
    String port;
    boolean anonymous;
    String user;
    String password;
    boolean savePassword;

    public void SetUseProxy(boolean value) {
        useProxy = value;
    }

    public void SetAddress(String value) {
        address = value;
    }

    public void SetPort(String value) {
        port = value;
    }

    public void SetAnonymous(boolean value) {
        anonymous = value;
    }

    public void SetUser(String value) {
        user = value;
    }

    public void SetPassword(String value) {
        password = value;
    }

    public void SetSavePassword(boolean value) {
        savePassword = value;
    }
}
