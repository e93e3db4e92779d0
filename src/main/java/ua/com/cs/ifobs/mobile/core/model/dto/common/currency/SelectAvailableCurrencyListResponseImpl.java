package ua.com.cs.ifobs.mobile.core.model.dto.common.currency;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectAvailableCurrencyListResponseImpl extends AbstractCommonResponse implements SelectAvailableCurrencyListResponse {

    @ElementList(name = "AccountCurrencyList", entry = "Currency", required = false)
    @Path("Parameters")
    public List<String> accountCurrencyList;

    @ElementList(name = "FullAccessCurrencyList", entry = "Currency", required = false)
    @Path("Parameters")
    public List<String> fullAccessCurrencyList;

    @ElementList(name = "CardsCurrencyList", entry = "Currency", required = false)
    @Path("Parameters")
    public List<String> cardsCurrencyList;

    public SelectAvailableCurrencyListResponseImpl() {
    }

    @Override
    public List<String> getAccountCurrencyList() {
        return accountCurrencyList;
    }

    @Override
    public void setAccountCurrencyList(List<String> accountCurrencyList) {
        this.accountCurrencyList = accountCurrencyList;
    }

    @Override
    public List<String> getFullAccessCurrencyList() {
        return fullAccessCurrencyList;
    }

    @Override
    public void setFullAccessCurrencyList(List<String> fullAccessCurrencyList) {
        this.fullAccessCurrencyList = fullAccessCurrencyList;
    }

    @Override
    public List<String> getCardsCurrencyList() {
        return cardsCurrencyList;
    }

    @Override
    public void setCardsCurrencyList(List<String> cardsCurrencyList) {
        this.cardsCurrencyList = cardsCurrencyList;
    }
}
