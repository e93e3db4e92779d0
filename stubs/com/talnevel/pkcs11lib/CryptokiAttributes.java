// Stand-in for a PKCS#11 object's attribute set.
package com.talnevel.pkcs11lib;

import java.util.LinkedHashMap;
import java.util.Map;

public class CryptokiAttributes {
    private final Map<Integer, CryptokiAttribute> byType = new LinkedHashMap<>();

    /** The attribute of this CKA_* type, or null. */
    public CryptokiAttribute get(int type) {
        return byType.get(type);
    }

    /** Writes an attribute (flags are not used). */
    public void set(int flags, CryptokiAttribute attribute) {
        byType.put(attribute.type, attribute);
    }
}
