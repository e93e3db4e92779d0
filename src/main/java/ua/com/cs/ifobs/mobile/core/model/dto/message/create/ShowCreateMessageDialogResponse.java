package ua.com.cs.ifobs.mobile.core.model.dto.message.create;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;

public interface ShowCreateMessageDialogResponse extends CommonDTO {

    NewMessageDTO getMessageDTO();

    void setMessageDTO(NewMessageDTO messageDTO);
}
