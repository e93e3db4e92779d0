// Stand-in for Reprint's AuthenticationFailureReason: why a fingerprint authentication failed.
package com.github.ajalt.reprint.core;

public enum AuthenticationFailureReason {
    HARDWARE_UNAVAILABLE,
    AUTHENTICATION_FAILED,
    TIMEOUT,
    LOCKED_OUT
}
