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

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginRequest;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.RemindLoginByPhoneAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.RemindLoginByPhoneConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ResetPasswordByLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ResetPasswordByLoginConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserLoginInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserLoginInfoResult;

/** Before login: remind the login by phone, reset the password by login, the login's info - with the bank's codes. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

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
    public void remindingTheLoginTakesTheCodeTheBankSent() throws Exception {
        RemindLoginByPhoneAction remind = new RemindLoginByPhoneAction();
        remind.request = new RemindLoginByPhoneRequest();
        remind.request.phone = "380501112233";
        ok(app.send(remind), Object.class);

        RemindLoginByPhoneConfirmAction confirm = new RemindLoginByPhoneConfirmAction();
        confirm.request = new RemindLoginByPhoneConfirmRequest();
        confirm.request.phone = "380501112233";
        confirm.request.code = "wrong";
        refused(app.send(confirm), "WRONG_CONFIRMATION_CODE");
        confirm.request.code = bank.bank.sentCodes.get("IVANENKO");
        ok(app.send(confirm), Object.class);
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        ResetPasswordByLoginAction reset = new ResetPasswordByLoginAction();
        reset.request = new ResetPasswordByLoginRequest();
        reset.request.login = "PETRENKO";
        ok(app.send(reset), Object.class);

        ResetPasswordByLoginConfirmAction confirm = new ResetPasswordByLoginConfirmAction();
        confirm.request = new ResetPasswordByLoginConfirmRequest();
        confirm.request.login = "PETRENKO";
        confirm.request.code = bank.bank.sentCodes.get("PETRENKO");
        confirm.request.newPassword = IfobsSecurity.ifobshash("Reset-22");
        ok(app.send(confirm), Object.class);

        refused(login(app, "PETRENKO", null, "Secret-2"), "INVALID_LOGIN_OR_PASSWORD");
        ok(login(app, "PETRENKO", null, "Reset-22"), Object.class);
    }

    @Test
    public void theLoginInfoTellsTheLoginModeAndMaskedPhone() throws Exception {
        GetUserLoginInfoAction info = new GetUserLoginInfoAction();
        info.login = "IVANENKO";
        GetUserLoginInfoResult result = ok(app.send(info), GetUserLoginInfoResult.class);
        assertEquals(Boolean.FALSE, result.response.phoneAsLogin);
        assertEquals("38050*****33", result.response.userPhoneMask);

        info.login = "NOBODY";
        refused(app.send(info), "UNKNOWN_LOGIN");
    }
}
