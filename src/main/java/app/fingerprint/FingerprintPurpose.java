/*
 * Operations a fingerprint check can authorize: login, and private-key connect, disconnect and
 * signing.
 */
package app.fingerprint;

public enum FingerprintPurpose {
   LOGIN,
   CONNECT_PRIVATE_KEY,
   DISCONNECT_PRIVATE_KEY,
   SIGN_GENERAL_WITH_PRIVATE_KEY,
   SIGN_DOCUMENT_WITH_PRIVATE_KEY

  }
