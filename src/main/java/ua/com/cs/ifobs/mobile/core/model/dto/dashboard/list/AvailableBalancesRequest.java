package ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the available balances of the user, summed per currency.
 */
@Root(name = "Parameters")
public class AvailableBalancesRequest implements CommonRequest {

    public AvailableBalancesRequest() {
    }
}
