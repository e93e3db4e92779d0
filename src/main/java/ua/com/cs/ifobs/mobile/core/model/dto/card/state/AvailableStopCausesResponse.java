package ua.com.cs.ifobs.mobile.core.model.dto.card.state;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

@Root(name = "Response", strict = false)
public class AvailableStopCausesResponse extends AbstractCommonResponse implements CommonListResponse<StopCauseDTO> {

    @ElementList(name = "StopCauseList", entry = "StopCause", type = StopCauseDTO.class, required = false)
    @Path("Parameters")
    public List<StopCauseDTO> list;

    public AvailableStopCausesResponse() {
    }

    @Override
    public List<StopCauseDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<StopCauseDTO> list) {
        this.list = list;
    }
}
