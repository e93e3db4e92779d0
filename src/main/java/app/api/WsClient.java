package app.api;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Each send variant returns the reply read into responseClass, which must extend CommonResponse;
 * sendWithRetries also takes a retry count.
 */
public interface WsClient {
    <T extends CommonResponse> T send(ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass);

    <T extends CommonResponse> T sendAuthorized(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass);

    <T extends CommonResponse> T sendWithRetries(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass, Integer retriesNumber);

    /**
     * Returns the request packet as XML text for the given user, method and request.
     */
    String buildPacketXml(User user, ServiceMethod serviceMethod, CommonRequest request);

    /** The same call as sendAuthorized, under the name the services use. */
    default <T extends CommonResponse> T invoke(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass) {
        return sendAuthorized(user, serviceMethod, request, responseClass);
    }

    /** The same call as send, under the name the services use. */
    default <T extends CommonResponse> T invokeWithoutUser(ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass) {
        return send(serviceMethod, request, responseClass);
    }

    default <T extends CommonResponse> T send(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass) {
        return sendAuthorized(user, serviceMethod, request, responseClass);
    }

    default <T extends CommonResponse> T execute(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass) {
        return sendAuthorized(user, serviceMethod, request, responseClass);
    }

    default <T extends CommonResponse> T executeForUser(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass) {
        return sendAuthorized(user, serviceMethod, request, responseClass);
    }

    default <T extends CommonResponse> T execute(ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass) {
        return send(serviceMethod, request, responseClass);
    }

    default <T extends CommonResponse> T executeWithTimeout(User user, ServiceMethod serviceMethod, CommonRequest request, Class<T> responseClass, Integer timeout) {
        return sendWithRetries(user, serviceMethod, request, responseClass, timeout);
    }
}
