package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The rate of one currency: buying, selling and official.
 */
@Root(name = "CurrencyRate", strict = false)
public class CurrencyRateDTO implements CommonDTO {

    @Element(name = "SymbolCode", required = false)
    public String symbolCode;

    @Element(name = "BuyRate", required = false)
    public BigDecimal buyRate;

    @Element(name = "SellRate", required = false)
    public BigDecimal sellRate;

    @Element(name = "Rate", required = false)
    public BigDecimal rate;

    public CurrencyRateDTO() {
    }

    public String getSymbolCode() {
        return symbolCode;
    }
}
