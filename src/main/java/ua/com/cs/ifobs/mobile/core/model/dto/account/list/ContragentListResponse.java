package ua.com.cs.ifobs.mobile.core.model.dto.account.list;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

/**
 * Counterparties come as accounts, named by their contragentName.
 */
public interface ContragentListResponse extends CommonListResponse<AccountDTO> {
}
