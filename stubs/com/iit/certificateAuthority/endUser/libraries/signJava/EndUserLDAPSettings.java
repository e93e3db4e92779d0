// Stand-in for IIT EndUser's LDAP settings (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserLDAPSettings {
    boolean useLDAP;
    String address;
    String port;
    boolean anonymous;
    String user;
    String password;

    public void SetUseLDAP(boolean value) {
        useLDAP = value;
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
}
