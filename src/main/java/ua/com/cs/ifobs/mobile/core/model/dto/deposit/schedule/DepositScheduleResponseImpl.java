package ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositScheduleDTO;

@Root(name = "Response", strict = false)
public class DepositScheduleResponseImpl extends AbstractListResponse<DepositScheduleDTO> implements DepositScheduleResponse {

    @ElementList(name = "ScheduleList", entry = "Schedule", type = DepositScheduleDTO.class, required = false)
    @Path("Parameters")
    public List<DepositScheduleDTO> list;

    public DepositScheduleResponseImpl() {
    }

    @Override
    public List<DepositScheduleDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<DepositScheduleDTO> list) {
        this.list = list;
    }
}
