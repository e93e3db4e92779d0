package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Pair", strict = false)
public class CurrencyExchangePairDTO implements CommonDTO {

    @Element(name = "SellCurrency", required = false)
    public String sellCurrency;

    @Element(name = "BuyCurrency", required = false)
    public String buyCurrency;

    public String getSellCurrency() {
        return sellCurrency;
    }

    public String getBuyCurrency() {
        return buyCurrency;
    }
}
