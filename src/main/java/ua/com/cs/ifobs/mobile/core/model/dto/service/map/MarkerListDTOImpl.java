package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "markers", strict = false)
public class MarkerListDTOImpl implements MarkerListDTO {

    @ElementList(entry = "marker", inline = true, required = false)
    public List<MarkerDTO> markerList;

    public MarkerListDTOImpl() {
    }

    @Override
    public List<MarkerDTO> getMarkerList() {
        return markerList;
    }
}
