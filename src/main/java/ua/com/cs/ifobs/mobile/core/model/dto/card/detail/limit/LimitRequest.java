package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class LimitRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "LimitId", required = false)
    public String limitId;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    public LimitRequest() {
    }
}
