package ua.com.cs.ifobs.mobile.core.model.dto.common.log;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * An error of the client sent to the bank's log.
 */
@Root(name = "Parameters")
public class ErrorLogRequest implements CommonRequest {

    @Element(name = "Message", required = false)
    public String message;

    @Element(name = "StackTrace", required = false)
    public String stackTrace;

    public ErrorLogRequest() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
