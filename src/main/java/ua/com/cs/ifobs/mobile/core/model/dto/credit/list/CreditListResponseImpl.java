package ua.com.cs.ifobs.mobile.core.model.dto.credit.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTOImpl;

/**
 * Same element names as DepositListResponseImpl: one deal list holds both.
 */
@Root(name = "Response", strict = false)
public class CreditListResponseImpl extends AbstractListResponse<CreditDTO> implements CreditListResponse {

    @ElementList(name = "DealList", entry = "Deal", type = CreditDTOImpl.class, required = false)
    @Path("Parameters")
    public List<CreditDTO> list;

    public CreditListResponseImpl() {
    }

    @Override
    public List<CreditDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CreditDTO> list) {
        this.list = list;
    }
}
