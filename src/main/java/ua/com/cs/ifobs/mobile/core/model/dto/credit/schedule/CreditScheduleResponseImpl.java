package ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditScheduleDTO;

@Root(name = "Response", strict = false)
public class CreditScheduleResponseImpl extends AbstractListResponse<CreditScheduleDTO> implements CreditScheduleResponse {

    @ElementList(name = "ScheduleList", entry = "Schedule", type = CreditScheduleDTO.class, required = false)
    @Path("Parameters")
    public List<CreditScheduleDTO> list;

    public CreditScheduleResponseImpl() {
    }

    @Override
    public List<CreditScheduleDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CreditScheduleDTO> list) {
        this.list = list;
    }
}
