package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationResponseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CardListResponse extends CommonListResponse<CardDTO> {

    /**
     * The session the server answered in.
     */
    UserInformationResponseDTO.SenderInfo getSenderInfo();
}
