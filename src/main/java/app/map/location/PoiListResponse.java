/*
 * XML response holder: each inline "PoiDTOImpl" element is read as a PoiDTOImpl into poiList. The
 * elements are optional, and the list starts out empty.
 */
package app.map.location;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTOImpl;

public class PoiListResponse {
    @ElementList(entry = "PoiDTOImpl", inline = true, type = PoiDTOImpl.class, required = false)
    public List<PoiDTO> poiList = new ArrayList<PoiDTO>();
}
