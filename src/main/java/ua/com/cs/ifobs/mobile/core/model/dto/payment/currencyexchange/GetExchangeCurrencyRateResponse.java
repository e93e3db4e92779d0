package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

@Root(name = "Response", strict = false)
public class GetExchangeCurrencyRateResponse extends AbstractCommonResponse implements CommonListResponse<ExchangeCurrencyRateDTO> {

    @ElementList(name = "RateList", entry = "Rate", required = false)
    @Path("Parameters")
    public List<ExchangeCurrencyRateDTO> list;

    @Override
    public List<ExchangeCurrencyRateDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<ExchangeCurrencyRateDTO> list) {
        this.list = list;
    }
}
