package ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CheckIbanInDirectoryResponse extends AbstractCommonResponse {

    public CheckIbanInDirectoryResponse() {
    }
}
