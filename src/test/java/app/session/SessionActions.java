package app.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;

/** What the session tests send often: a login, and the checks of an answer. */
final class SessionActions {

    private SessionActions() {
    }

    static StartedApp.Answer login(StartedApp app, String login, String phone, String password) throws Exception {
        DoLoginRequest request = new DoLoginRequest();
        request.login = login;
        request.phone = phone;
        request.password = password;
        DoLoginAction action = new DoLoginAction();
        action.setRequest(request);
        return app.send(action);
    }

    /** A login with what the fingerprint gave back (the password as stored, hashed). */
    static StartedApp.Answer fingerprintLogin(StartedApp app, String login, String passwordHash) throws Exception {
        DoLoginRequest request = new DoLoginRequest();
        request.login = login;
        request.password = passwordHash;
        request.fingerprintLogin = true;
        DoLoginAction action = new DoLoginAction();
        action.setRequest(request);
        return app.send(action);
    }

    static <T> T ok(StartedApp.Answer answer, Class<T> type) {
        assertTrue(String.valueOf(answer.value instanceof WrapperActionException
                ? ((WrapperActionException) answer.value).exceptionMessage : answer.value), answer.ok);
        return type.cast(answer.value);
    }

    /** The answer is a failure whose message names this error code. */
    static void refused(StartedApp.Answer answer, String code) {
        assertFalse(answer.ok);
        String message = ((WrapperActionException) answer.value).exceptionMessage;
        assertTrue(message, message.contains(code));
    }
}
