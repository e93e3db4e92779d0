/*
 * Reports an error log to the server on a user's behalf through the inherited wsClient.
 */
package a.a.a.a.a.e.t.factories;

import app.api.ServiceMethod;
import app.service.ErrorLogService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.log.ErrorLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class ErrorLogServiceImpl extends ComponentBase implements ErrorLogService {
    @Override
    public void sendErrorLog(ErrorLogRequest errorLogRequest, User user) {
        // The EmptyResponse reply is dropped, and the method returns nothing to its caller.
        wsClient.executeForUser(user, ServiceMethod.ERROR_LOG, errorLogRequest, EmptyResponse.class);
    }

}
