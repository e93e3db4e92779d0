package ua.com.cs.ifobs.mobile.core.model.dto.payment.branch;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectBranchListResponseImpl extends AbstractCommonResponse implements SelectBranchListResponse {

    @ElementList(name = "BranchList", entry = "Branch", required = false)
    @Path("Parameters")
    public List<BranchDTO> list;

    @Override
    public List<BranchDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<BranchDTO> list) {
        this.list = list;
    }
}
