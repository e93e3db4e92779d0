package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

/**
 * Currencies of the rates widget, also keyed by id.
 */
public interface SelectExchangeCurrencyListResponse extends CommonListResponse<ExchangeCurrencyDTO> {

    void setExchangeCurrencyMap(Map<String, ExchangeCurrencyDTO> exchangeCurrencyMap);
}
