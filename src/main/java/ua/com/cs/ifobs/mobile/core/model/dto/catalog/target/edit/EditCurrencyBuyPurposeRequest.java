package ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditCurrencyBuyPurposeRequest implements CommonRequest {

    public EditCurrencyBuyPurposeRequest() {
    }
}
