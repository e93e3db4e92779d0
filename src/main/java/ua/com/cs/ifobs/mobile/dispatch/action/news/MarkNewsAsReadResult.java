package ua.com.cs.ifobs.mobile.dispatch.action.news;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadResponse;

public class MarkNewsAsReadResult implements Result {

    public MarkNewsAsReadResponse response;

    public MarkNewsAsReadResult() {
    }

    public MarkNewsAsReadResult(MarkNewsAsReadResponse response) {
        this.response = response;
    }

    public MarkNewsAsReadResponse getResponse() {
        return response;
    }
}
