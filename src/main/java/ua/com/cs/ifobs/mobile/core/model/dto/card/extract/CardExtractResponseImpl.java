package ua.com.cs.ifobs.mobile.core.model.dto.card.extract;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CardExtractResponseImpl extends AbstractCommonResponse implements CardExtractResponse {

    public CardExtractResponseImpl() {
    }
}
