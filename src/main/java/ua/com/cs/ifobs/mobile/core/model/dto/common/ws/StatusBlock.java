package ua.com.cs.ifobs.mobile.core.model.dto.common.ws;

import com.google.gwt.user.client.rpc.IsSerializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Outcome of a server call: an empty error code means success.
 */
@Root(name = "StatusBlock", strict = false)
public class StatusBlock implements IsSerializable {

    @Element(name = "Status", required = false)
    public String status;

    @Element(name = "ErrorCode", required = false)
    public String errorCode;

    @Element(name = "ErrorText", required = false)
    public String errorText;

    public StatusBlock() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }
}
