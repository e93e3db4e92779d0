package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListRequest;

public class SelectAttachmentsAction extends UnsecuredActionImpl<SelectAttachmentsResult> {

    public MessageListRequest request;

    public SelectAttachmentsAction() {
    }

    public MessageListRequest getRequest() {
        return request;
    }

    public void setRequest(MessageListRequest request) {
        this.request = request;
    }
}
