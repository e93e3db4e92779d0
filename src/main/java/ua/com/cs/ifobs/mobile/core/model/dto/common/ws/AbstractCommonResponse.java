package ua.com.cs.ifobs.mobile.core.model.dto.common.ws;

import org.simpleframework.xml.Element;

/**
 * The status part that every server reply carries beside its Parameters.
 */
public abstract class AbstractCommonResponse implements CommonResponse {

    @Element(name = "StatusBlock", required = false)
    public StatusBlock statusBlock = new StatusBlock();

    @Element(name = "UserBlocking", required = false)
    public String userBlocking;

    @Override
    public StatusBlock getStatusBlock() {
        return statusBlock;
    }

    @Override
    public void setStatusBlock(StatusBlock statusBlock) {
        this.statusBlock = statusBlock;
    }

    @Override
    public String getUserBlocking() {
        return userBlocking;
    }
}
