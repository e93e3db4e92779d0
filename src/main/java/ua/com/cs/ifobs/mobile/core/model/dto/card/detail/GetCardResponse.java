package ua.com.cs.ifobs.mobile.core.model.dto.card.detail;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationResponseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * The card DTO is null when no listed card matched the request.
 */
public interface GetCardResponse extends CommonResponse {

    CardDTO getCardDTO();

    void setCardDTO(CardDTO cardDTO);

    UserInformationResponseDTO.SenderInfo getSenderInfo();

    void setSenderInfo(UserInformationResponseDTO.SenderInfo senderInfo);
}
