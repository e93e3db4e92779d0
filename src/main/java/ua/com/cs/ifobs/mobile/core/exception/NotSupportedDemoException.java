package ua.com.cs.ifobs.mobile.core.exception;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Thrown where an operation is not available to the demo user.
 */
public class NotSupportedDemoException extends RuntimeException implements IsSerializable {

    public NotSupportedDemoException() {
    }
}
