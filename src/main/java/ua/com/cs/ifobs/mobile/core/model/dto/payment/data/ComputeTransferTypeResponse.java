package ua.com.cs.ifobs.mobile.core.model.dto.payment.data;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * The accounts and cards the web UI computes the transfer type from; built on the device.
 */
public interface ComputeTransferTypeResponse extends CommonResponse {

    AccountListResponse getAccountListResponse();

    void setAccountListResponse(AccountListResponse accountListResponse);

    CardListResponse getCardListResponse();

    void setCardListResponse(CardListResponse cardListResponse);
}
