package ua.com.cs.ifobs.mobile.core.model.dto.message.create;

import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;

public class ShowCreateMessageDialogResponseImpl implements ShowCreateMessageDialogResponse {

    public NewMessageDTO messageDTO;

    public ShowCreateMessageDialogResponseImpl() {
    }

    @Override
    public NewMessageDTO getMessageDTO() {
        return messageDTO;
    }

    @Override
    public void setMessageDTO(NewMessageDTO messageDTO) {
        this.messageDTO = messageDTO;
    }
}
