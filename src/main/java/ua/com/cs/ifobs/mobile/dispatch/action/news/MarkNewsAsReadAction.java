package ua.com.cs.ifobs.mobile.dispatch.action.news;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadRequest;

public class MarkNewsAsReadAction extends UnsecuredActionImpl<MarkNewsAsReadResult> {

    public MarkNewsAsReadRequest request;

    public MarkNewsAsReadAction() {
    }

    public MarkNewsAsReadRequest getRequest() {
        return request;
    }

    public void setRequest(MarkNewsAsReadRequest request) {
        this.request = request;
    }
}
