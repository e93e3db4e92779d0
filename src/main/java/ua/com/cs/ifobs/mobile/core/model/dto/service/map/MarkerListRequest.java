package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the map data.
 */
@Root(name = "Parameters")
public class MarkerListRequest implements CommonRequest {

    public MarkerListRequest() {
    }
}
