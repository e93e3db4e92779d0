// Stand-in for IIT EndUser's running verification (signature plus the data fed so far).
package com.iit.certificateAuthority.endUser.libraries.signJava;

import java.io.ByteArrayOutputStream;

public class EndUserOperationContext {
    final String sign;
    final ByteArrayOutputStream data = new ByteArrayOutputStream();

    EndUserOperationContext(String sign) {
        this.sign = sign;
    }
}
