package ua.com.cs.ifobs.mobile.core.model.dto.card.picture;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardPictureInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CardPictureListResponse extends CommonListResponse<CardPictureInfoDTO> {
}
