/*
 * Answers UserGetAuthTypeAction with the authentication type. When a user with an id is already
 * held, a demo user gets AuthType.NONE and any other user is passed to UserService.getAuthType.
 * Otherwise the request's login, or its phone when the login is null, is taken as the key. The
 * hashed request password is stored under that key, and UserService resolves the type from the
 * request.
 */
package app.dispatch.user;

import app.dispatch.base.BaseActionHandler;
import app.fingerprint.SecretProvider;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserGetAuthTypeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserGetAuthTypeResult;

/**
 * This class handles UserGetAuthTypeAction.class.
 *
 */
public class GetAuthTypeHandler extends BaseActionHandler {

    public UserService userService;

    public SecretProvider credentialStore;

    public GetAuthTypeHandler() {
        super(UserGetAuthTypeAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext executionContext) {
        UserGetAuthTypeResult result;

        // userHolder is inherited from BaseActionHandler and set by the provider before handle
        // runs.
        User user = userHolder.getUser();

        if (user != null && user.getUserId() != null) {
            if (user.getIsDemo()) {
                UserGetAuthTypeResponseImpl response = new UserGetAuthTypeResponseImpl();
                // A demo user gets a locally built response, and the service is not called.
                response.setAuthType(AuthType.NONE);
                result = new UserGetAuthTypeResult(response);
            } else {
                result = new UserGetAuthTypeResult(userService.getAuthType(user));
            }
        } else {
            UserGetAuthTypeRequest request = ((UserGetAuthTypeAction) action).getAuthTypeRequest();

            String userName = null;

            // The login takes priority; the phone is used only when the login is null.
            if (request.getLogin() != null) {
                userName = request.getLogin();
            } else {
                userName = request.gePhone();
            }

            // The hash is saved before the service call, so it stays stored even if
            // getAuthTypeByRequest throws. Nothing is saved when both the key and the password are
            // absent.
            if (userName != null && request.getPassword() != null) {
                // remember the password hash for the login
                credentialStore.save(userName, ua.com.cs.ifobs.mobile.core.security.IfobsSecurity.ifobshash(request.getPassword()));
            }

            result = new UserGetAuthTypeResult(userService.getAuthTypeByRequest(request));
        }

        return result;
    }
}
