package ua.com.cs.ifobs.mobile.core.model.dto.card.operation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CardOperationRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "DateFrom", required = false)
    public String dateFrom;

    @Element(name = "DateTo", required = false)
    public String dateTo;

    public CardOperationRequest() {
    }
}
