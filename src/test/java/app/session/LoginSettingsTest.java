package app.session;

import static app.session.SessionActions.login;
import static app.session.SessionActions.ok;
import static app.session.SessionActions.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.start.StartedApp;
import bank.BankServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SimplifyUserEnterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.ChangeLoginConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeLoginModeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.SimplifyUserEnterAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangeLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangeLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.LockUserAction;

/** The login settings a logged-in user changes at the bank: login, login mode, simplified entry, own access. */
/** (Locking comes last: it locks IVANENKO for the other cases.) */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class LoginSettingsTest {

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
    public void aConfirmedNewLoginLogsIn() throws Exception {
        ok(login(app, "PETRENKO", null, "Secret-2"), DoLoginResult.class);
        ChangeLoginAction change = new ChangeLoginAction();
        change.request = new ChangeLoginRequest();
        change.request.newLogin = "IVANENKO";
        refused(app.send(change), "LOGIN_IS_TAKEN");
        change.request.newLogin = "OLENA";
        ChangeLoginResult changed = ok(app.send(change), ChangeLoginResult.class);

        ChangeLoginConfirmAction confirm = new ChangeLoginConfirmAction();
        confirm.newLogin = "OLENA";
        confirm.request = new UserDocActionConfirmRequest();
        confirm.request.documentId = changed.response.documentId;
        confirm.request.documentType = changed.response.documentType;
        confirm.request.codeHash = "000000";
        refused(app.send(confirm), "WRONG_CONFIRMATION_CODE");
        confirm.request.codeHash = bank.bank.sentCodes.get("PETRENKO");
        ok(app.send(confirm), Object.class);

        assertEquals("OLENA", ok(login(app, "OLENA", null, "Secret-2"), DoLoginResult.class).getUser().getLogin());
        refused(login(app, "PETRENKO", null, "Secret-2"), "INVALID_LOGIN_OR_PASSWORD");
    }

    @Test
    public void thePhoneLogsInOnceItServesAsLogin() throws Exception {
        refused(login(app, "380501112233", "380501112233", "Secret-1"), "INVALID_LOGIN_OR_PASSWORD");
        ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class);
        ChangeLoginModeAction mode = new ChangeLoginModeAction();
        mode.request = new ChangeLoginModeRequest();
        mode.request.phoneAsLogin = true;
        ok(app.send(mode), Object.class);

        ok(login(app, "380501112233", "380501112233", "Secret-1"), DoLoginResult.class);
    }

    @Test
    public void simplifiedEntryOnceChosenIsNoLongerOffered() throws Exception {
        assertEquals(true, ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class).getUser().isNeedShowSimplifiedAuthorizationAlert());
        SimplifyUserEnterAction simplify = new SimplifyUserEnterAction();
        simplify.request = new SimplifyUserEnterRequest();
        simplify.request.enabled = true;
        ok(app.send(simplify), Object.class);

        assertFalse(ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class).getUser().isNeedShowSimplifiedAuthorizationAlert());
    }

    @Test
    public void whoLockedOwnAccessCannotLogIn() throws Exception {
        ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class);
        LockUserAction lock = new LockUserAction();
        lock.request = new LockUserRequest();
        ok(app.send(lock), Object.class);

        refused(login(app, "IVANENKO", null, "Secret-1"), "USER_IS_LOCKED");
    }
}
