package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.ukrcard.CurrencyRatesCardRequest;

/**
 * 	Service with business logic related to currency exchange rate.
 */
public interface ExchangeRateService {
	/**
	 * Sets the user's exchange currency
	 * @param request
	 * @param user
	 * @return
	 */
	SetExchangeCurrencyResponse setExchangeCurrency(SetExchangeCurrencyRequest request, User user);

	/**
	 * Returns the list of currency rates
	 * @param request
	 * @return
	 */
	CurrencyRateListResponse currencyRateList(CurrencyRateListRequest request);

	/**
	 * Returns the list of currency rates for the card
	 * @param request
	 * @return
	 */
	CurrencyRateListResponse currencyRatesCard(CurrencyRatesCardRequest request);

	/**
	 * Personal exchange rate
	 * @param request
	 * @param user
	 * @return
	 */
	CurrencyRateListResponse currencyRateListForUser(CurrencyRateListRequest request, User user);

	/**
	 * Personal exchange rate for the card
	 * @param ukrCardRequest
	 * @param user
	 * @return
	 */
	CurrencyRateListResponse currencyRatesCardForUser(CurrencyRatesCardRequest ukrCardRequest, User user);

	/**
	 * 	To obtain a list of available currencies for exchange
	 * @param request
	 * @param user
	 * @return
	 */
	SelectExchangeCurrencyListResponse selectExchangeCurrencyList(SelectExchangeCurrencyListRequest request, User user);
}
