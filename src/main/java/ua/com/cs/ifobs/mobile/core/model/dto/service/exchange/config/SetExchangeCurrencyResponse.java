package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Reply to a widget currencies change; the status block tells the outcome.
 */
public interface SetExchangeCurrencyResponse extends CommonResponse {
}
