// Stand-in for a PKCS#11 session's object access (find/create/destroy); unreachable without a token.
package com.talnevel.pkcs11lib;

import java.util.List;

public class SessionObjects {

    public List<CryptokiObject> find(List<CryptokiAttribute> template, int max) {
        throw new CryptokiException(Session.CKR_SESSION_HANDLE_INVALID);
    }

    public void create(List<CryptokiAttribute> template) {
        throw new CryptokiException(Session.CKR_SESSION_HANDLE_INVALID);
    }

    public void destroy(CryptokiObject object) {
        throw new CryptokiException(Session.CKR_SESSION_HANDLE_INVALID);
    }
}
