package ua.com.cs.ifobs.mobile.core.model.dto.card;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.card.state.StopCauseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetCardBlocksResponseImpl extends AbstractCommonResponse implements GetCardBlocksResponse {

    @ElementList(name = "BlockList", entry = "Block", type = StopCauseDTO.class, required = false)
    @Path("Parameters")
    public List<StopCauseDTO> list;

    public GetCardBlocksResponseImpl() {
    }
}
