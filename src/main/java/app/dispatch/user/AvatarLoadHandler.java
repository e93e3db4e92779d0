/*
 * Handles avatar fetch actions. It passes the action's request and the user held by the injected
 * UserSession to UserService.getAvatar, then wraps the answer in a GetAvatarResult.
 */
package app.dispatch.user;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.avatar.GetAvatarAction;
import ua.com.cs.ifobs.mobile.dispatch.action.avatar.GetAvatarResult;

public class AvatarLoadHandler extends BaseActionHandler {

    /**
     * The field named userSession holds the UserService that performs the fetch. The field named
     * avatarSettings supplies the user.
     */
    public UserService userSession;
    public UserSession avatarSettings;

    public AvatarLoadHandler() {
        super(GetAvatarAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // The constructor registers GetAvatarAction.class with the base handler. Any other action
        // type reaching here fails on this cast with ClassCastException.
        GetAvatarAction getAvatarAction = (GetAvatarAction) action;
        return new GetAvatarResult(userSession.getAvatar(getAvatarAction.getRequest(), avatarSettings.user));
    }
}
