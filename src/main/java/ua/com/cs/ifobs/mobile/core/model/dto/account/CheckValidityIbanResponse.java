package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * The verdict is the status block: an error code means the IBAN is not valid.
 */
@Root(name = "Response", strict = false)
public class CheckValidityIbanResponse extends AbstractCommonResponse {

    public CheckValidityIbanResponse() {
    }
}
