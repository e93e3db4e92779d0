package ua.com.cs.ifobs.mobile.core.model.dto.service.connection;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Whether the device is online.
 */
public class CheckConnectionResponse implements CommonDTO {

    public boolean connectionAvailable;

    public CheckConnectionResponse() {
    }

    public boolean getConnectionAvailable() {
        return connectionAvailable;
    }

    public void setConnectionAvailable(boolean connectionAvailable) {
        this.connectionAvailable = connectionAvailable;
    }
}
