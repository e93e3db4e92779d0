package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponse;

public class MarkMessageAsReadResult implements Result {

    public MarkMessageAsReadResponse response;

    public MarkMessageAsReadResult() {
    }

    public MarkMessageAsReadResult(MarkMessageAsReadResponse response) {
        this.response = response;
    }

    public MarkMessageAsReadResponse getResponse() {
        return response;
    }
}
