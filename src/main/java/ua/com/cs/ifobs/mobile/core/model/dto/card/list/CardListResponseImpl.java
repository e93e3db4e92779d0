package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationResponseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CardListResponseImpl extends AbstractCommonResponse implements CardListResponse {

    @ElementList(name = "CardList", entry = "Card", type = CardDTOImpl.class, required = false)
    @Path("Parameters")
    public List<CardDTO> list;

    @Element(name = "SenderInfo", required = false)
    public UserInformationResponseDTO.SenderInfo senderInfo;

    public CardListResponseImpl() {
    }

    @Override
    public List<CardDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CardDTO> list) {
        this.list = list;
    }

    @Override
    public UserInformationResponseDTO.SenderInfo getSenderInfo() {
        return senderInfo;
    }
}
