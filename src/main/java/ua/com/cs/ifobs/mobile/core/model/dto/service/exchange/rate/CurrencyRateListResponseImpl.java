package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.CurrencyRateDTO;

@Root(name = "Response", strict = false)
public class CurrencyRateListResponseImpl extends AbstractCommonResponse implements CurrencyRateListResponse {

    @ElementList(name = "NbmCurrencyList", entry = "CurrencyRate", required = false)
    @Path("Parameters")
    public List<CurrencyRateDTO> nbmCurrencyList;

    @ElementList(name = "NonCashCurrencyList", entry = "CurrencyRate", required = false)
    @Path("Parameters")
    public List<CurrencyRateDTO> nonCashCurrencyList;

    public CurrencyRateListResponseImpl() {
    }

    @Override
    public List<CurrencyRateDTO> getNbmCurrencyList() {
        return nbmCurrencyList;
    }

    @Override
    public void setNbmCurrencyList(List<CurrencyRateDTO> nbmCurrencyList) {
        this.nbmCurrencyList = nbmCurrencyList;
    }

    @Override
    public void setNonCashCurrencyList(List<CurrencyRateDTO> nonCashCurrencyList) {
        this.nonCashCurrencyList = nonCashCurrencyList;
    }
}
