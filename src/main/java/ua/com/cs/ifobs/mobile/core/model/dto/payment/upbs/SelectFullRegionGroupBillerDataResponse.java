package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Billers grouped by region, built on the device from the biller list.
 */
public interface SelectFullRegionGroupBillerDataResponse extends CommonResponse {

    List<RegionDTO> getRegionDTOs();

    void setRegionDTOs(List<RegionDTO> regionDTOs);

    String getDefaultRegionId();

    void setDefaultRegionId(String defaultRegionId);
}
