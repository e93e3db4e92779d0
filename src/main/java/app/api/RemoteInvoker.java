package app.api;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Each send variant returns the reply read into responseClass, which must extend CommonResponse;
 * sendWithRetries also takes a retry count.
 */
public interface RemoteInvoker {
    <T extends CommonResponse> T send(ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass);

    <T extends CommonResponse> T sendAuthorized(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass);

    <T extends CommonResponse> T sendWithRetries(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass, Integer retriesNumber);

    /**
     * Returns the request packet as XML text for the given user, method and request.
     */
    String buildPacketXml(User user, ServiceMethod serviceMethod, CommonRequest request);
}
