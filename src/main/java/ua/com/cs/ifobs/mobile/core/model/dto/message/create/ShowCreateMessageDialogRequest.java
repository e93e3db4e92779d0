package ua.com.cs.ifobs.mobile.core.model.dto.message.create;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;

public class ShowCreateMessageDialogRequest implements CommonDTO {

    public NewMessageDTO messageDTO;

    public boolean canAddAttach;

    public ShowCreateMessageDialogRequest() {
    }

    public NewMessageDTO getMessageDTO() {
        return messageDTO;
    }

    public void setMessageDTO(NewMessageDTO messageDTO) {
        this.messageDTO = messageDTO;
    }

    public boolean getCanAddAttach() {
        return canAddAttach;
    }

    public void setCanAddAttach(boolean canAddAttach) {
        this.canAddAttach = canAddAttach;
    }
}
