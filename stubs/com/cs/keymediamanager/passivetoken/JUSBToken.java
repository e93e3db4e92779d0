// Stand-in for the key media manager's native USB token wrapper.
package com.cs.keymediamanager.passivetoken;

/**
 * No token is attached, so the token list comes back empty and every other request answers with "token not
 * present" (PKCS#11 code 224).
 */
public class JUSBToken {

    /** Takes an XML request (methodName GetTokenList, ReadKeys, ...) and returns the XML answer. */
    public String doTokenAction(String request) {
        if (request != null && request.contains("GetTokenList")) {
            return "<iFOBSXMLData><iFOBSTokenList></iFOBSTokenList></iFOBSXMLData>";
        }
        return "<iFOBSXMLData><ERROR>224</ERROR></iFOBSXMLData>";
    }
}
