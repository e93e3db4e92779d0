package ua.com.cs.ifobs.mobile.core.model.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Marks the data objects that travel between the web UI and the native side.
 */
public interface CommonDTO extends IsSerializable {
}
