package ua.com.cs.ifobs.mobile.core.exception;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.gwtplatform.dispatch.shared.ActionException;

/**
 * Carries an application exception to the web UI. The wrapped exception itself travels only when
 * it is GWT-serializable; otherwise its class name and message do.
 */
public class WrapperActionException extends ActionException {

    public Throwable exception;
    public String exceptionClassName;
    public String exceptionMessage;

    public WrapperActionException() {
    }

    public WrapperActionException(Throwable exception) {
        super(exception == null ? null : exception.getMessage());
        if (exception != null) {
            initCause(exception);
            if (exception instanceof IsSerializable) {
                this.exception = exception;
            }
            this.exceptionClassName = exception.getClass().getName();
            this.exceptionMessage = exception.getMessage();
        }
    }
}
