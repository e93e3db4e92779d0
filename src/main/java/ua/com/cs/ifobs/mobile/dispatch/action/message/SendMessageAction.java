package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;

public class SendMessageAction extends UnsecuredActionImpl<SendMessageResult> {

    public NewMessageDTO request;

    public SendMessageAction() {
    }

    public NewMessageDTO getRequest() {
        return request;
    }

    public void setRequest(NewMessageDTO request) {
        this.request = request;
    }
}
