package ua.com.cs.ifobs.mobile.core.model.dto.message.readed;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class MarkMessageAsReadResponseImpl extends AbstractCommonResponse implements MarkMessageAsReadResponse {

    public MarkMessageAsReadResponseImpl() {
    }
}
