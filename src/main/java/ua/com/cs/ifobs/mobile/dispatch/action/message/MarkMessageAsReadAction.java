package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadRequest;

public class MarkMessageAsReadAction extends UnsecuredActionImpl<MarkMessageAsReadResult> {

    public MarkMessageAsReadRequest request;

    public MarkMessageAsReadAction() {
    }

    public MarkMessageAsReadRequest getRequest() {
        return request;
    }

    public void setRequest(MarkMessageAsReadRequest request) {
        this.request = request;
    }
}
