/*
 * Fetches currency rates and the user's exchange-currency configuration through the inherited
 * repository and puts the results in a fixed order. The four rate methods differ only in the
 * service method (CURRENCY_RATES or CURRENCY_RATES_CARD) and in whether they send anonymously or
 * under a user. Each of them passes its response to sortCurrencyRates. Both comparators map USD,
 * EUR, RUB, GBP and PLN to "1" to "5" before comparing. Those five therefore lead in that order,
 * other uppercase letter codes follow alphabetically, and null codes come first.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.api.ServiceMethod;
import app.service.ExchangeRateService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.CurrencyRateDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.ExchangeCurrencyDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.ukrcard.CurrencyRatesCardRequest;

public class ExchangeService extends ComponentBase implements ExchangeRateService {

	//region Services
	@Override
	public SetExchangeCurrencyResponse setExchangeCurrency(final SetExchangeCurrencyRequest object, final User user) {
		// Uses CURRENCY_RATES_CONFIG, the same service method as selectExchangeCurrencyList; the
		// two calls differ in their request and response types.
		return repository.sendAuthorized(user, ServiceMethod.CURRENCY_RATES_CONFIG, object, SetExchangeCurrencyResponseImpl.class);
	}

	/**
	 * Works on the response in place: the Nbm list is sorted where it lies and set back, so the
	 * object passed in and the one returned are the same.
	 */
	public final CurrencyRateListResponse sortCurrencyRates(final CurrencyRateListResponse result) {

		final List<CurrencyRateDTO> currencyRateList;
		if (result.getNbmCurrencyList() != null) {
			currencyRateList = result.getNbmCurrencyList();
		} else {
			// A missing list becomes an empty one, so the Nbm list is non-null once this method
			// returns.
			currencyRateList = new ArrayList<>();
		}
		Collections.sort(currencyRateList, new CurrencyRateComparator());
		result.setNbmCurrencyList(currencyRateList);

		// Non-cash rates are always cleared
		result.setNonCashCurrencyList(new ArrayList<CurrencyRateDTO>());
		return result;
	}

	@Override
	public CurrencyRateListResponse currencyRateList(CurrencyRateListRequest object) {
		// send goes without a user, unlike the ForUser variants below, which use sendAuthorized.
		final CurrencyRateListResponse response = repository.send(ServiceMethod.CURRENCY_RATES, object, CurrencyRateListResponseImpl.class);
		return sortCurrencyRates(response);
	}

	@Override
	public CurrencyRateListResponse currencyRatesCard(CurrencyRatesCardRequest object) {
		final CurrencyRateListResponse response = repository.send(ServiceMethod.CURRENCY_RATES_CARD, object, CurrencyRateListResponseImpl.class);
		return sortCurrencyRates(response);
	}

	@Override
	public CurrencyRateListResponse currencyRateListForUser(CurrencyRateListRequest object, User user) {
		final CurrencyRateListResponse response = repository.sendAuthorized(user, ServiceMethod.CURRENCY_RATES, object, CurrencyRateListResponseImpl.class);
		return sortCurrencyRates(response);
	}

	@Override
	public CurrencyRateListResponse currencyRatesCardForUser(CurrencyRatesCardRequest object, User user) {
		final CurrencyRateListResponse response = repository.sendAuthorized(user, ServiceMethod.CURRENCY_RATES_CARD, object, CurrencyRateListResponseImpl.class);
		return sortCurrencyRates(response);
	}

	@Override
	public SelectExchangeCurrencyListResponse selectExchangeCurrencyList(final SelectExchangeCurrencyListRequest object, User user) {
		final SelectExchangeCurrencyListResponse result = repository.sendAuthorized(user, ServiceMethod.CURRENCY_RATES_CONFIG, object, SelectExchangeCurrencyListResponseImpl.class);

		final HashMap<String, ExchangeCurrencyDTO> exchangeCurrencyDTOHashMap = new HashMap<>();
		final List<ExchangeCurrencyDTO> list = result.getList();
		if (list != null) {
			// Sorted in place, so result.getList() comes back in comparator order.
			Collections.sort(list, new ExchangeCurrencyComparator());
			for (final ExchangeCurrencyDTO exchangeCurrencyDTO : list) {
				// Keyed by id; if two entries share an id, the one later in sorted order replaces
				// the earlier. The HashMap itself keeps no order.
				exchangeCurrencyDTOHashMap.put(exchangeCurrencyDTO.getId(), exchangeCurrencyDTO);
			}
		}
		// With no list, the map is set to an empty map, not null.
		result.setExchangeCurrencyMap(exchangeCurrencyDTOHashMap);
		return result;
	}

	private class CurrencyRateComparator implements Comparator<CurrencyRateDTO> {
		@Override
		public int compare(final CurrencyRateDTO l, final CurrencyRateDTO r) {
			final String ls = normalizeCurrencyCode(l.getSymbolCode());
			final String rs = normalizeCurrencyCode(r.getSymbolCode());
			// Nulls sort first: Integer.MIN_VALUE puts a null left operand before any code, and
			// Integer.MAX_VALUE puts a null right operand after it. Example: codes UAH, EUR, null,
			// USD, CHF become null, "2", "1", CHF, UAH after mapping, and sort to null, USD, EUR,
			// CHF, UAH, because digit characters precede letters.
			return ls == null ? (rs == null ? 0 : Integer.MIN_VALUE) : (rs == null ? Integer.MAX_VALUE : ls.compareTo(rs));
		}
	}

	private class ExchangeCurrencyComparator implements Comparator<ExchangeCurrencyDTO> {
		@Override
		public int compare(final ExchangeCurrencyDTO l, final ExchangeCurrencyDTO r) {
			final String ls = normalizeCurrencyCode(l.getCode());
			final String rs = normalizeCurrencyCode(r.getCode());
			return ls == null ? (rs == null ? 0 : Integer.MIN_VALUE) : (rs == null ? Integer.MAX_VALUE : ls.compareTo(rs));
		}
	}

	/**
	 * Only an exact, case-sensitive match is remapped: "usd" stays as it is and sorts after every
	 * code that starts with an uppercase letter.
	 */
	private static String normalizeCurrencyCode(final String code) {
		return "USD".equals(code) ? "1"
				: "EUR".equals(code) ? "2"
				: "RUB".equals(code) ? "3"
				: "GBP".equals(code) ? "4"
				: "PLN".equals(code) ? "5"
				: code;
	}
	//endregion Services

}
