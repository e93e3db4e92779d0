/*
 * Asks the server, using the given user's session, how many alarmed objects that user has. The
 * call goes through the wsClient that ComponentBase holds and that AlarmedObjectsServiceProvider
 * fills in.
 */
package a.a.a.a.a.e.t.factories;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.AlarmedObjectsService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.GetUserAlarmedObjectsCountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.GetUserAlarmedObjectsCountResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class AlarmedObjectsServiceImpl extends ComponentBase implements AlarmedObjectsService {
    @Override
    public GetUserAlarmedObjectsCountResponse getAlarmedObjectsCount(User user) {
        // No request body is sent. The reply is parsed into GetUserAlarmedObjectsCountResponseImpl
        // and returned as is.
        return wsClient.executeForUser(user, ServiceMethod.GET_USER_ALARMED_OBJECTS_COUNT, null, GetUserAlarmedObjectsCountResponseImpl.class);
    }
}
