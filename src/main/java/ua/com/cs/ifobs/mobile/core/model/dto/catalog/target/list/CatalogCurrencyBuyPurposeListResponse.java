package ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

@Root(name = "Response", strict = false)
public class CatalogCurrencyBuyPurposeListResponse extends AbstractCommonResponse
        implements CommonListResponse<CatalogItemDTO> {

    @ElementList(name = "List", entry = "Item", type = CatalogItemDTO.class, required = false)
    @Path("Parameters")
    public List<CatalogItemDTO> list;

    public CatalogCurrencyBuyPurposeListResponse() {
    }

    @Override
    public List<CatalogItemDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CatalogItemDTO> list) {
        this.list = list;
    }
}
