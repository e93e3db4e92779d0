package ua.com.cs.ifobs.mobile.core.model.dto.card.operation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListRequest;

/**
 * The log of one card, a page at a time.
 */
@Root(name = "Parameters")
public class CardOperationLogRequest implements CommonListRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "Offset", required = false)
    public Integer offset;

    @Element(name = "MaxSize", required = false)
    public Integer maxSize;

    public CardOperationLogRequest() {
    }
}
