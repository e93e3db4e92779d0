/*
 * Gathers the distinct currency codes of the user's active accounts into one
 * SelectAvailableCurrencyListResponse, and on request also those of fully accessible accounts and
 * of active cards. availableCurrencyList fetches accounts through accountService. Only when the
 * request asks for cards does it also fetch them through the inherited repository with CARD_LIST.
 * Codes are collected in HashSets and copied into lists at the end. The request and response
 * objects come from the injected providers, so those fields must be set before the method is
 * called; AvailableCurrencyServiceFactory sets them.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import app.api.ServiceMethod;
import app.service.AccountService;
import app.service.CurrencyService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AccountAccessType;
import ua.com.cs.ifobs.mobile.core.model.enums.AccountFilterState;
import ua.com.cs.ifobs.mobile.core.model.enums.CardFilterState;

public class AvailableCurrencyService extends ComponentBase implements CurrencyService {

	//region Object
	public AccountService accountService;

	/**
	 * Supplies the response object that availableCurrencyList fills and returns; get() is called
	 * once per call of that method.
	 */
	public Provider<SelectAvailableCurrencyListResponse> currencyListResponseProvider;

	public Provider<AccountListRequest> accountListRequestProvider;
	public Provider<CardListRequest> cardListRequestProvider;
	//endregion Object

	//region Services
	@Override
	public SelectAvailableCurrencyListResponse availableCurrencyList(final SelectAvailableCurrencyListRequest object, final User pUser) {
		// Offset 1 with Integer.MAX_VALUE as the page size asks for all active accounts in a
		// single response; no further pages are requested.
		final AccountListRequest accountListRequest = getAccountListRequestProvider().get();
		accountListRequest.setStatus(AccountFilterState.ACTIVE.name());
		accountListRequest.setOffset(1);
		accountListRequest.setMaxSize(Integer.MAX_VALUE);
		final CommonListResponse accountListResponse = getAccountService()
				.listAccounts(accountListRequest, pUser);

		final CommonListResponse cardListResponse;
		if (object.getNeedCheckCards()) {
			final CardListRequest cardListRequest = getCardListRequestProvider().get();
			cardListRequest.setState(CardFilterState.ACTIVE.name());
			cardListRequest.setOffset(1);
			cardListRequest.setMaxSize(Integer.MAX_VALUE);
			// Cards are fetched straight through the repository under the user's session, while
			// accounts go through accountService.
			cardListResponse =
					repository
							.sendAuthorized(
									pUser,
									ServiceMethod.CARD_LIST,
									cardListRequest,
									CardListResponseImpl.class);
		} else {
			cardListResponse = null;
		}

		final Set<String> accountsList = new HashSet<>();
		// A null set marks a list the caller did not ask for, and that list stays null in the
		// result; an empty set means it was asked for but nothing matched.
		final Set<String> fullAccessAccountsList =
				object.getOnlyFullAccess()
						? new HashSet<String>()
						: null;
		final Set<String> cardsList =
				object.getNeedCheckCards()
						? new HashSet<String>()
						: null;

		if (accountListResponse.getList() != null) {
			if (fullAccessAccountsList != null && object.getOnlyFullAccess()) {
				for (AccountDTO accountDTO : (List<AccountDTO>) accountListResponse.getList()) {

					// Access is compared ignoring case, so "full" and "FULL" both count; every
					// account, with full access or not, still lands in accountsList below.
					if (AccountAccessType.FULL.name().equalsIgnoreCase(accountDTO.getAccess())) {
						fullAccessAccountsList.add(accountDTO.getSymbolCode());
					}

					// The set drops repeats: two accounts whose symbol code is "UAH" yield a
					// single "UAH" entry.
					accountsList.add(accountDTO.getSymbolCode());
				}
			} else {
				for (AccountDTO account : (List<AccountDTO>) accountListResponse.getList()) {
					accountsList.add(account.getSymbolCode());
				}
			}
		}

		if (cardsList != null) {
			// A card response without a list leaves cardsList empty but non-null, so the result
			// then carries an empty card currency list rather than null.
			if (object.getNeedCheckCards() && cardListResponse != null && cardListResponse.getList() != null) {
				for (CardDTO cardDTO : (List<CardDTO>) cardListResponse.getList()) {
					// Cards contribute getCurrency, whereas accounts contribute getSymbolCode.
					cardsList.add(cardDTO.getCurrency());
				}
			}
		}

		final SelectAvailableCurrencyListResponse result = getCurrencyListResponseProvider().get();
		// HashSet iteration order carries over, so the returned lists come in no defined order.
		result.setAccountCurrencyList(new ArrayList<>(accountsList));
		result.setFullAccessCurrencyList(
				fullAccessAccountsList != null
						? new ArrayList<>(fullAccessAccountsList)
						: null);
		result.setCardsCurrencyList(
				cardsList != null
						? new ArrayList<>(cardsList)
						: null);
		return result;
	}
	//endregion Services

	//region Object Accessors

	private AccountService getAccountService() {
		return accountService;
	}

	private Provider<SelectAvailableCurrencyListResponse> getCurrencyListResponseProvider() {
		return currencyListResponseProvider;
	}

	private Provider<AccountListRequest> getAccountListRequestProvider() {
		return accountListRequestProvider;
	}

	private Provider<CardListRequest> getCardListRequestProvider() {
		return cardListRequestProvider;
	}

	//endregion Object Accessors

}
