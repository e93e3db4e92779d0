package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Numbers of the user's documents and messages that need attention.
 */
public interface GetUserAlarmedObjectsCountResponse extends CommonResponse {

    Integer getDocumentsCount();

    Integer getMessagesCount();
}
