// Stand-in for a PKCS#11 mechanism (CKM_* type and parameter).
package com.talnevel.pkcs11lib;

public class Mechanism {
    final int type;
    final Object parameter;

    public Mechanism(int type) {
        this(type, null);
    }

    public Mechanism(int type, Object parameter) {
        this.type = type;
        this.parameter = parameter;
    }
}
