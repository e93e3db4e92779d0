package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Servers without the TRANSFER_TYPE_GROUP_LIST service give an empty response (list null).
 */
@Root(name = "Response", strict = false)
public class TransferTypeGroupListResponse extends AbstractCommonResponse {

    @ElementList(name = "TransferTypeGroupList", entry = "TransferTypeGroup", required = false)
    @Path("Parameters")
    public List<TransferTypeGroupDTO> list;

    public List<TransferTypeGroupDTO> getList() {
        return list;
    }
}
