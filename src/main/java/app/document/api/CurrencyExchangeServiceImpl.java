package app.document.api;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.CurrencyExchangeService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListResponse;

/**
 * The user's currency exchange orders, through the login-checked CURRENCY_EXCHANGE_ORDER_LIST.
 */
public class CurrencyExchangeServiceImpl extends ComponentBase implements CurrencyExchangeService {
    @Override
    public CurrencyExchangeListResponse listCurrencyExchanges(CurrencyExchangeListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.CURRENCY_EXCHANGE_ORDER_LIST, request, CurrencyExchangeListResponse.class);
    }
}
