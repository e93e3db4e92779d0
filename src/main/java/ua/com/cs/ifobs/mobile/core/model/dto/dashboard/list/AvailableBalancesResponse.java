package ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Available balances of the user per currency.
 */
public interface AvailableBalancesResponse extends CommonResponse {

    List<AvailableBalanceDTO> getAvailableBalanceList();

    void setAvailableBalanceList(List<AvailableBalanceDTO> availableBalanceList);
}
