/*
 * Handles avatar upload actions. It passes the action's request and the user held by the injected
 * UserSession to UserService.uploadAvatar, then wraps the answer in an UploadAvatarResult.
 */
package app.dispatch.user;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.avatar.UploadAvatarAction;
import ua.com.cs.ifobs.mobile.dispatch.action.avatar.UploadAvatarResult;

public class AvatarUploadHandler extends BaseActionHandler {

    /**
     * userSession holds the UserService that performs the upload, and avatarSettings holds the
     * UserSession whose user field is sent along.
     */
    public UserService userSession;
    public UserSession avatarSettings;

    public AvatarUploadHandler() {
        super(UploadAvatarAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // The constructor registers UploadAvatarAction.class with the base handler. Any other
        // action type fails on this cast with ClassCastException.
        UploadAvatarAction uploadAvatarAction = (UploadAvatarAction) action;
        return new UploadAvatarResult(userSession.uploadAvatar(uploadAvatarAction.getRequest(), avatarSettings.user));
    }
}
