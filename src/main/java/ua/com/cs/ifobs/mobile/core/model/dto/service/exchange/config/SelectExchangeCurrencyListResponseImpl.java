package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectExchangeCurrencyListResponseImpl extends AbstractCommonResponse implements SelectExchangeCurrencyListResponse {

    @ElementList(name = "CurrencyList", entry = "Currency", required = false)
    @Path("Parameters")
    public List<ExchangeCurrencyDTO> list;

    public Map<String, ExchangeCurrencyDTO> exchangeCurrencyMap;

    public SelectExchangeCurrencyListResponseImpl() {
    }

    @Override
    public List<ExchangeCurrencyDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<ExchangeCurrencyDTO> list) {
        this.list = list;
    }

    @Override
    public void setExchangeCurrencyMap(Map<String, ExchangeCurrencyDTO> exchangeCurrencyMap) {
        this.exchangeCurrencyMap = exchangeCurrencyMap;
    }
}
