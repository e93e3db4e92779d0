// Stand-in for IIT EndUser's library context handle.
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserContext {
}
