package ua.com.cs.ifobs.mobile.core.model.dto.deposit.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTOImpl;

/**
 * Same element names as CreditListResponseImpl: one deal list holds both.
 */
@Root(name = "Response", strict = false)
public class DepositListResponseImpl extends AbstractListResponse<DepositDTO> implements DepositListResponse {

    @ElementList(name = "DealList", entry = "Deal", type = DepositDTOImpl.class, required = false)
    @Path("Parameters")
    public List<DepositDTO> list;

    public DepositListResponseImpl() {
    }

    @Override
    public List<DepositDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<DepositDTO> list) {
        this.list = list;
    }
}
