package ua.com.cs.ifobs.mobile.core.model.dto.common.ws;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A request sent to the bank's server; it is written under the packet's Parameters element.
 */
public interface CommonRequest extends IsSerializable {
}
