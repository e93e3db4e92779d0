package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Sets which currencies the rates widget shows (by id).
 */
@Root(name = "Parameters")
public class SetExchangeCurrencyRequest implements CommonRequest {

    @ElementList(name = "CurrencyIdList", entry = "Id", required = false)
    public List<String> currencyIdList;

    public SetExchangeCurrencyRequest() {
    }

    public List<String> getCurrencyIdList() {
        return currencyIdList;
    }

    public void setCurrencyIdList(List<String> currencyIdList) {
        this.currencyIdList = currencyIdList;
    }
}
