/*
 * Returns the alarmed objects count for the given User as a GetUserAlarmedObjectsCountResponse.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.GetUserAlarmedObjectsCountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public interface AlarmedObjectsService {
    GetUserAlarmedObjectsCountResponse getAlarmedObjectsCount(User user);
}
