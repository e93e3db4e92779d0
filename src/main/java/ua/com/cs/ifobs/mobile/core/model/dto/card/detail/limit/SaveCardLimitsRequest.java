package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SaveCardLimitsRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @ElementList(name = "Limits", entry = "Limit", type = CardLimitDTO.class, required = false)
    public List<CardLimitDTO> limits;

    public SaveCardLimitsRequest() {
    }
}
