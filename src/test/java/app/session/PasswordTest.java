package app.session;

import static app.session.SessionActions.login;
import static app.session.SessionActions.ok;
import static app.session.SessionActions.refused;
import static org.junit.Assert.assertEquals;

import app.start.StartedApp;
import bank.BankServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequestImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangePasswordAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.RefusePasswordChangeAction;

/** Changing the password at the bank, and refusing a due change. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static BankServer bank;
    private StartedApp app;

    /** The bank starts with the first case (inside the app's environment) and keeps its state for the class. */
    @Before
    public void start() throws Exception {
        if (bank == null) {
            bank = BankServer.start(BankServer.PORT);
        }
        app = StartedApp.start();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
        bank = null;
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        ok(login(app, "PETRENKO", null, "Secret-2"), DoLoginResult.class);
        refused(app.send(change("not-mine", "Secret-22")), "ENTERED_PASSWORD_NOT_MATCH_CURRENT");
        ok(app.send(change("Secret-2", "Secret-22")), Object.class);

        refused(login(app, "PETRENKO", null, "Secret-2"), "INVALID_LOGIN_OR_PASSWORD");
        ok(login(app, "PETRENKO", null, "Secret-22"), DoLoginResult.class);
    }

    @Test
    public void aDuePasswordChangeCanBeRefusedOnce() throws Exception {
        DoLoginResult login = ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class);
        assertEquals(Integer.valueOf(3), login.getUser().getPasswordExpiresIn());

        ok(app.send(new RefusePasswordChangeAction()), Object.class);
        refused(app.send(new RefusePasswordChangeAction()), "PASSWORD_CHANGE_NOT_DUE");
    }

    private static ChangePasswordAction change(String current, String next) {
        ChangePasswordRequestImpl request = new ChangePasswordRequestImpl();
        request.needCurrentPass = true;
        request.currentPassword = current;
        request.newPassword = next;
        request.repeatPassword = next;
        ChangePasswordAction action = new ChangePasswordAction();
        action.request = request;
        return action;
    }
}
