package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Rate", strict = false)
public class ExchangeCurrencyRateDTO implements CommonDTO {

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "BuyRate", required = false)
    public BigDecimal buyRate;

    @Element(name = "SellRate", required = false)
    public BigDecimal sellRate;

    @Element(name = "NbuRate", required = false)
    public BigDecimal nbuRate;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getBuyRate() {
        return buyRate;
    }

    public BigDecimal getSellRate() {
        return sellRate;
    }

    public BigDecimal getNbuRate() {
        return nbuRate;
    }
}
