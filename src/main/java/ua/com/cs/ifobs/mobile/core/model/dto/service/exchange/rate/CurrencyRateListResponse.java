package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.CurrencyRateDTO;

/**
 * Exchange rates: the official (NBU) list and the non-cash list.
 */
public interface CurrencyRateListResponse extends CommonResponse {

    List<CurrencyRateDTO> getNbmCurrencyList();

    void setNbmCurrencyList(List<CurrencyRateDTO> nbmCurrencyList);

    void setNonCashCurrencyList(List<CurrencyRateDTO> nonCashCurrencyList);
}
