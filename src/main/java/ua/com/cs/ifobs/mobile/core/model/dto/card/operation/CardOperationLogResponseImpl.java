package ua.com.cs.ifobs.mobile.core.model.dto.card.operation;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CardOperationLogResponseImpl extends AbstractCommonResponse implements CardOperationLogResponse {

    @ElementList(name = "OperationList", entry = "Operation", type = CardOperationDTO.class, required = false)
    @Path("Parameters")
    public List<CardOperationDTO> list;

    public CardOperationLogResponseImpl() {
    }

    @Override
    public List<CardOperationDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CardOperationDTO> list) {
        this.list = list;
    }
}
