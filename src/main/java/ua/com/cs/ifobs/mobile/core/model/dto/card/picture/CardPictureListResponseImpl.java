package ua.com.cs.ifobs.mobile.core.model.dto.card.picture;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardPictureInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CardPictureListResponseImpl extends AbstractCommonResponse implements CardPictureListResponse {

    @ElementList(name = "CardPictureList", entry = "CardPicture", type = CardPictureInfoDTO.class, required = false)
    @Path("Parameters")
    public List<CardPictureInfoDTO> list;

    public CardPictureListResponseImpl() {
    }

    @Override
    public List<CardPictureInfoDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CardPictureInfoDTO> list) {
        this.list = list;
    }
}
