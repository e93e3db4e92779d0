package ua.com.cs.ifobs.mobile.core.model.dto.card.balance;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CardBalanceResponseImpl extends AbstractCommonResponse implements CardBalanceResponse {

    @Element(name = "Balance", required = false)
    @Path("Parameters")
    public CardBalanceDTO model;

    public CardBalanceResponseImpl() {
    }

    @Override
    public CardBalanceDTO getModel() {
        return model;
    }

    @Override
    public void setModel(CardBalanceDTO model) {
        this.model = model;
    }
}
