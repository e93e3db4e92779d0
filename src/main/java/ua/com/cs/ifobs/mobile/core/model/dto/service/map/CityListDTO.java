package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The cities of the map and the id of the default one.
 */
public interface CityListDTO extends CommonDTO {

    List<CityDTO> getCityList();

    String getDefaultKey();
}
