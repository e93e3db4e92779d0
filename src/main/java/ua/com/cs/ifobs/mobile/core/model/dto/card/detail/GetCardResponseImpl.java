package ua.com.cs.ifobs.mobile.core.model.dto.card.detail;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationResponseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Built on the device from the card list, never read from the server.
 */
public class GetCardResponseImpl extends AbstractCommonResponse implements GetCardResponse {

    public CardDTO cardDTO;

    public UserInformationResponseDTO.SenderInfo senderInfo;

    public GetCardResponseImpl() {
    }

    @Override
    public CardDTO getCardDTO() {
        return cardDTO;
    }

    @Override
    public void setCardDTO(CardDTO cardDTO) {
        this.cardDTO = cardDTO;
    }

    @Override
    public UserInformationResponseDTO.SenderInfo getSenderInfo() {
        return senderInfo;
    }

    @Override
    public void setSenderInfo(UserInformationResponseDTO.SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }
}
