package ua.com.cs.ifobs.mobile.core.model.dto.common.currency;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Currency codes of the user's accounts and cards (null lists were not requested).
 */
public interface SelectAvailableCurrencyListResponse extends CommonResponse {

    List<String> getAccountCurrencyList();

    void setAccountCurrencyList(List<String> accountCurrencyList);

    List<String> getFullAccessCurrencyList();

    void setFullAccessCurrencyList(List<String> fullAccessCurrencyList);

    List<String> getCardsCurrencyList();

    void setCardsCurrencyList(List<String> cardsCurrencyList);
}
