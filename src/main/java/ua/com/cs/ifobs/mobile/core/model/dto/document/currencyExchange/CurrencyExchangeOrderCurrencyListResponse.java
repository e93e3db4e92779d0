package ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CurrencyExchangeOrderCurrencyListResponse extends AbstractCommonResponse {

    @ElementList(name = "CurrencyList", entry = "Currency", required = false)
    @Path("Parameters")
    public List<String> currencyList;

    public CurrencyExchangeOrderCurrencyListResponse() {
    }

    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }
}
