package ua.com.cs.ifobs.mobile.core.model.dto.common.ws;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A reply of the bank's server: its status block says whether the call succeeded.
 */
public interface CommonResponse extends IsSerializable {

    StatusBlock getStatusBlock();

    void setStatusBlock(StatusBlock statusBlock);

    String getUserBlocking();
}
