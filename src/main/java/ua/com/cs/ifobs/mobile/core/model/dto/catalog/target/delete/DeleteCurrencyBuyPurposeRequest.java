package ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.delete;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DeleteCurrencyBuyPurposeRequest implements CommonRequest {

    public DeleteCurrencyBuyPurposeRequest() {
    }
}
