package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

@Root(name = "Response", strict = false)
public class GetCurrencyExchangePairsResponse extends AbstractCommonResponse implements CommonListResponse<CurrencyExchangePairDTO> {

    @ElementList(name = "PairList", entry = "Pair", required = false)
    @Path("Parameters")
    public List<CurrencyExchangePairDTO> list;

    @Override
    public List<CurrencyExchangePairDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CurrencyExchangePairDTO> list) {
        this.list = list;
    }
}
