package ua.com.cs.ifobs.mobile.core.model.dto.card;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

@Root(name = "Response", strict = false)
public class GetCorrespondentCardListResponse extends AbstractCommonResponse implements CommonListResponse<CardDTO> {

    @ElementList(name = "CardList", entry = "Card", type = CardDTOImpl.class, required = false)
    @Path("Parameters")
    public List<CardDTO> list;

    public GetCorrespondentCardListResponse() {
    }

    @Override
    public List<CardDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CardDTO> list) {
        this.list = list;
    }
}
