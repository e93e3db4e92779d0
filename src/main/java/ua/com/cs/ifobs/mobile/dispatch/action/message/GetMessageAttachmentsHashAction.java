package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashRequest;

public class GetMessageAttachmentsHashAction extends UnsecuredActionImpl<GetMessageAttachmentsHashResult> {

    public GetMessageAttachmentsHashRequest request;

    public GetMessageAttachmentsHashAction() {
    }

    public GetMessageAttachmentsHashRequest getRequest() {
        return request;
    }

    public void setRequest(GetMessageAttachmentsHashRequest request) {
        this.request = request;
    }
}
