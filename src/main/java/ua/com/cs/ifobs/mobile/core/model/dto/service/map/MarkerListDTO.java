package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The markers of the map file.
 */
public interface MarkerListDTO extends CommonDTO {

    List<MarkerDTO> getMarkerList();
}
