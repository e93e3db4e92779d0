package ua.com.cs.ifobs.mobile.core.model.dto.payment.data;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * The accounts and cards a payment can be made from or to; built on the device, not read from XML.
 */
public interface CheckPaymentDataResponse extends CommonResponse {

    AccountListResponse getAccountListResponse();

    void setAccountListResponse(AccountListResponse accountListResponse);

    CardListResponse getCardListResponse();

    void setCardListResponse(CardListResponse cardListResponse);

    CardAccountListResponse getCardAccountListResponse();

    void setCardAccountListResponse(CardAccountListResponse cardAccountListResponse);
}
