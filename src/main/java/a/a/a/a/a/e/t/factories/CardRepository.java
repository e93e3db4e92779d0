/*
 * Loads one page of accounts from ACCOUNT_LIST, then the full card list from the injected
 * CardService, and joins the two in memory. Each card-type account collects the cards whose card
 * account and currency match its own, and the remaining accounts are taken out of the list and
 * stored through setAccountList. The account response is changed in place and returned.
 * CardRepositoryFactory sets cardService and cardListRequestProvider, and both must be present
 * before getCardAccountList runs.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.CardAccountService;
import app.service.CardService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.AccountType;
import ua.com.cs.ifobs.mobile.core.model.enums.CardFilterState;

public class CardRepository extends ComponentBase implements CardAccountService {

    public CardService cardService;
    public Provider<CardListRequest> cardListRequestProvider;

    // card accounts receive their matching cards; all other accounts move to the account list
    public static void mergeCardsIntoAccounts(CardAccountListResponse accountListResponse, CardListResponse cardListResponse) {
        List<CardDTO> cards = cardListResponse.getList();
        List<AccountDTO> otherAccounts = new ArrayList<>();
        // If either list is null, no card is attached, no account is moved and setAccountList is
        // not called.
        if (accountListResponse.getList() != null && cards != null) {
            // An explicit Iterator lets non-card accounts be removed while the loop is still
            // walking the list.
            for (Iterator<CardAccountDTO> iterator = accountListResponse.getList().iterator(); iterator.hasNext(); ) {
                CardAccountDTO account = iterator.next();
                // The constant comes first in equals, so an account with a null type is treated as
                // a non-card account.
                if (AccountType.CARD.name().equals(account.getType())) {
                    for (CardDTO card : cards) {
                        // Both number and currency must match. Example: account 123 in UAH, with
                        // cards on 123/UAH, 123/USD and 456/UAH, takes only the first card. A card
                        // that matches two accounts is added to both, and its payment-data
                        // reference ends up built from the later one.
                        if (account.getAccountNo().equals(card.getCardAccount())
                                && account.getSymbolCode().equals(card.getCurrency())) {
                            // The card keeps a payment-data object built from the account it was
                            // matched to.
                            card.setCardAccountDto(new AccountPaymentDataDTO(account));
                            account.getCardList().add(card);
                        }
                    }
                } else {
                    otherAccounts.add(account);
                    iterator.remove();
                }
            }
            accountListResponse.setAccountList(otherAccounts);
        }
    }

    @Override
    public CardAccountListResponse getCardAccountList(CardAccountListRequest cardAccountListRequest, User user) {
        CardAccountListResponse accountListResponse =
                repository.sendAuthorized(user, ServiceMethod.ACCOUNT_LIST,
                        cardAccountListRequest, CardAccountListResponseImpl.class);
        CardListRequest cardListRequest = cardListRequestProvider.get();
        // Every card is asked for, from the first one with no page-size cap, so each account of the
        // page finds its cards wherever they stand in the card list.
        cardListRequest.setOffset(1);
        cardListRequest.setMaxSize(Integer.MAX_VALUE);
        cardListRequest.setState(CardFilterState.ALL.name());
        CardListResponse cardListResponse = cardService.listCards(cardListRequest, user);
        mergeCardsIntoAccounts(accountListResponse, cardListResponse);
        return accountListResponse;
    }

}
