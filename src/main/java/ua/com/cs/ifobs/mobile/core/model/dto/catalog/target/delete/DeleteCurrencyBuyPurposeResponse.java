package ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.delete;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DeleteCurrencyBuyPurposeResponse extends AbstractCommonResponse {

    public DeleteCurrencyBuyPurposeResponse() {
    }
}
