package ua.com.cs.ifobs.mobile.core.model.dto.payment.data;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CheckPaymentDataResponseImpl extends AbstractCommonResponse implements CheckPaymentDataResponse {

    public AccountListResponse accountListResponse;

    public CardListResponse cardListResponse;

    public CardAccountListResponse cardAccountListResponse;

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

    @Override
    public CardAccountListResponse getCardAccountListResponse() {
        return cardAccountListResponse;
    }

    @Override
    public void setCardAccountListResponse(CardAccountListResponse cardAccountListResponse) {
        this.cardAccountListResponse = cardAccountListResponse;
    }
}
