package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashResponse;

public class GetMessageAttachmentsHashResult implements Result {

    public GetMessageAttachmentsHashResponse response;

    public GetMessageAttachmentsHashResult() {
    }

    public GetMessageAttachmentsHashResult(GetMessageAttachmentsHashResponse response) {
        this.response = response;
    }

    public GetMessageAttachmentsHashResponse getResponse() {
        return response;
    }
}
