/*
 * Builds AvailableCurrencyService instances for Dagger by assigning the service's public fields
 * after a no-argument construction, since the service declares no constructor that takes them.
 * Each get() creates a new service. The client, the serializer and the account service are
 * resolved at once, while the request and response providers are handed over unresolved.
 */
package a.a.a.a.a.e.t.factories;

import javax.inject.Provider;
import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.service.AccountService;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponse;

public final class AvailableCurrencyServiceFactory implements dagger.internal.Factory {

	private final Provider<WsClient> gateway;

	private final Provider<XmlSerializer> resourceReader;

	private final Provider<AccountService> accountServiceProvider;

	private final Provider<AccountListRequest> accountListRequestProvider;
	private final Provider<CardListRequest> cardListRequestProvider;
	private final Provider<SelectAvailableCurrencyListResponse> currencyListResponseProvider;

	/**
	 * Parameter order differs from field order: accountServiceProvider comes last, after
	 * currencyListResponseProvider, so callers must follow this signature.
	 */
	public AvailableCurrencyServiceFactory(
			final Provider<WsClient> gateway,
			final Provider<XmlSerializer> resourceReader,
			final Provider<AccountListRequest> accountListRequestProvider,
			final Provider<CardListRequest> cardListRequestProvider,
			final Provider<SelectAvailableCurrencyListResponse> currencyListResponseProvider,
			final Provider<AccountService> accountServiceProvider) {
		super();
		this.gateway = gateway;
		this.resourceReader = resourceReader;
		this.accountListRequestProvider = accountListRequestProvider;
		this.cardListRequestProvider = cardListRequestProvider;
		this.currencyListResponseProvider = currencyListResponseProvider;
		this.accountServiceProvider = accountServiceProvider;
	}

	@Override
	public Object get() {
		final AvailableCurrencyService instance = new AvailableCurrencyService();
		// repository and resultHandler are inherited from ComponentBase; availableCurrencyList
		// relies on repository for its card list call.
		instance.repository = gateway.get();
		instance.resultHandler = resourceReader.get();
		// Passed as providers, not objects, so the service obtains a request each time it builds
		// one.
		instance.accountListRequestProvider = accountListRequestProvider;
		instance.cardListRequestProvider = cardListRequestProvider;
		instance.currencyListResponseProvider = currencyListResponseProvider;
		instance.accountService = accountServiceProvider.get();
		return instance;
	}

}
