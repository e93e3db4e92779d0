package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Reply to an SMS confirmation; the status block tells the outcome. A class, as callers read it by this name.
 */
@Root(name = "Response", strict = false)
public class SmsAttemptResponse extends AbstractCommonResponse {

    public SmsAttemptResponse() {
    }
}
