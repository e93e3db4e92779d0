/*
 * Lists currency exchanges for a User; unlike the document services it takes its own
 * CurrencyExchangeListRequest, not the shared DocumentListRequest.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListResponse;

public interface CurrencyExchangeService {

    CurrencyExchangeListResponse listCurrencyExchanges(CurrencyExchangeListRequest request, User user);
}
