package ua.com.cs.ifobs.mobile.core.model.dto.card.picture;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardPictureInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * The cards whose pictures are wanted, each with the version held on the device.
 */
@Root(name = "Parameters")
public class CardPictureListRequest implements CommonRequest {

    @ElementList(name = "CardPictureList", entry = "CardPicture", type = CardPictureInfoDTO.class, required = false)
    public List<CardPictureInfoDTO> list;

    public CardPictureListRequest() {
    }

    public List<CardPictureInfoDTO> getList() {
        return list;
    }
}
