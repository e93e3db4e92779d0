package ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.CountryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CatalogCountryListResponseImpl extends AbstractCommonResponse
        implements CatalogCountryListResponse {

    @ElementList(name = "Countries", entry = "Country", type = CountryDTO.class, required = false)
    @Path("Parameters")
    public List<CountryDTO> list;

    public CatalogCountryListResponseImpl() {
    }

    @Override
    public List<CountryDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CountryDTO> list) {
        this.list = list;
    }
}
