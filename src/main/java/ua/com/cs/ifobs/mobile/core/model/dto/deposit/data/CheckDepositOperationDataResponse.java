package ua.com.cs.ifobs.mobile.core.model.dto.deposit.data;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponse;

/**
 * Accounts, cards and deposits a deposit operation can use, gathered from three calls.
 */
public class CheckDepositOperationDataResponse extends AbstractCommonResponse {

    public AccountListResponse accountListResponse;

    public CardListResponse cardListResponse;

    public DepositListResponse depositListResponse;

    public CheckDepositOperationDataResponse() {
    }

    public void setAccountListResponse(AccountListResponse accountListResponse) {
        this.accountListResponse = accountListResponse;
    }

    public void setCardListResponse(CardListResponse cardListResponse) {
        this.cardListResponse = cardListResponse;
    }

    public void setDepositListResponse(DepositListResponse depositListResponse) {
        this.depositListResponse = depositListResponse;
    }
}
