package ua.com.cs.ifobs.mobile.core.model.dto.news;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class MarkNewsAsReadResponseImpl extends AbstractCommonResponse implements MarkNewsAsReadResponse {

    public MarkNewsAsReadResponseImpl() {
    }
}
