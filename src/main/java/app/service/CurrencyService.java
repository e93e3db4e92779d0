package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

/**
 * Service with business logic related to currency.
 */
public interface CurrencyService {
	/**
	 * Send a request to obtain a list of currencies available to the user depending on the operation.
	 * @param request
	 * @param user
	 * @return
	 */
	SelectAvailableCurrencyListResponse availableCurrencyList(SelectAvailableCurrencyListRequest request, User user);
}
