package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;

/**
 * Service for working with maps.
 * Implements sending queries.
 */
public interface MapService {
	/**
	 * Returns the list of map markers for the user
	 * @param request
	 * @param user
	 * @return
	 */
	MarkerListResponse userMarkerList(MarkerListRequest request, User user);

	/**
	 * Returns a list of all locations
	 * @param request
	 * @return
	 */
	SelectPoiListResponse poiList(SelectPoiListRequest request);

	/**
	 * Returns the list of partner locations
	 * @param request
	 * @return
	 */
	SelectPoiPartnerListResponse poiPartnerList(SelectPoiPartnerListRequest request);

	/**
	 * Returns the list of map markers
	 * @param request
	 * @return
	 */
	MarkerListResponse markerList(MarkerListRequest request);
}
