package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

/**
 * The list holds the card accounts; the accounts that are not card accounts are moved to the
 * account list on the device.
 */
public interface CardAccountListResponse extends CommonListResponse<CardAccountDTO> {

    List<AccountDTO> getAccountList();

    void setAccountList(List<AccountDTO> accountList);
}
