package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class SmsAttemptResponseImpl extends SmsAttemptResponse {

    public SmsAttemptResponseImpl() {
    }
}
