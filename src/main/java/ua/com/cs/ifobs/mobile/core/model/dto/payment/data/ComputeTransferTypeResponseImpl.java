package ua.com.cs.ifobs.mobile.core.model.dto.payment.data;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class ComputeTransferTypeResponseImpl extends AbstractCommonResponse implements ComputeTransferTypeResponse {

    public AccountListResponse accountListResponse;

    public CardListResponse cardListResponse;

    @Override
    public AccountListResponse getAccountListResponse() {
        return accountListResponse;
    }

    @Override
    public void setAccountListResponse(AccountListResponse accountListResponse) {
        this.accountListResponse = accountListResponse;
    }

    @Override
    public CardListResponse getCardListResponse() {
        return cardListResponse;
    }

    @Override
    public void setCardListResponse(CardListResponse cardListResponse) {
        this.cardListResponse = cardListResponse;
    }
}
