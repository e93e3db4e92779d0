package ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class AvailableBalancesResponseImpl extends AbstractCommonResponse implements AvailableBalancesResponse {

    @ElementList(name = "AvailableBalanceList", entry = "AvailableBalance", required = false)
    @Path("Parameters")
    public List<AvailableBalanceDTO> availableBalanceList;

    public AvailableBalancesResponseImpl() {
    }

    @Override
    public List<AvailableBalanceDTO> getAvailableBalanceList() {
        return availableBalanceList;
    }

    @Override
    public void setAvailableBalanceList(List<AvailableBalanceDTO> availableBalanceList) {
        this.availableBalanceList = availableBalanceList;
    }
}
