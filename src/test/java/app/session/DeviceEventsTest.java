package app.session;

import static app.session.SessionActions.login;
import static app.session.SessionActions.ok;
import static app.session.SessionActions.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.start.Device;
import app.start.StartedApp;
import bank.BankServer;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequestImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.SystemPushAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.SystemPushResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ClearFingerprintAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetFingerprintStateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetFingerprintStateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SbrfSubscribeOnSmsWithCodeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SbrfSubscribeOnSmsWithCodeResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoExitAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoExitResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GoToRegistrationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GoToRegistrationResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserChangedAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserChangedResult;

/** What reaches the session from the device (SMS, push, fingerprint reader) and the app-only session actions. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {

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
    public void anSmsCodeReachesTheSubscriber() throws Exception {
        StartedApp.Answer subscribed = app.send(new SbrfSubscribeOnSmsWithCodeAction());
        assertNull(ok(subscribed, SbrfSubscribeOnSmsWithCodeResult.class).code);

        Device.sms("https://bank.ua/d/55667788 Card *4821: code 482913 confirms your login change");
        List<StartedApp.Answer> later = app.later(1500);
        assertEquals(1, later.size());
        assertEquals("482913", ok(later.get(0), SbrfSubscribeOnSmsWithCodeResult.class).code);
        Device.sms("Oplata 1500.00 UAH kartkoiu *7731, kod 841015");
        assertEquals("841015", ok(app.later(1500).get(0), SbrfSubscribeOnSmsWithCodeResult.class).code);
    }

    @Test
    public void aTokenValidationPushEndsTheSession() throws Exception {
        ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class);
        assertNull(app.send(new SystemPushAction()).raw);
        assertNull(app.send(new SystemPushAction()).raw);

        Device.push(Map.of("syschkop", "PUSH_TOKEN_VALIDATION"));
        assertEquals("PUSH_TOKEN_VALIDATION", ok(app.later(1500).get(0), SystemPushResult.class).value);
        SelectAccountListAction accounts = new SelectAccountListAction();
        accounts.setRequest(new AccountListRequestImpl());
        refused(app.send(accounts), "NOT_LOGGINED");
    }

    @Test
    public void fingerprintStateAndClearing() throws Exception {
        ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class);
        GetFingerprintStateResult state = ok(app.send(new GetFingerprintStateAction()), GetFingerprintStateResult.class);
        assertTrue(state.available);
        assertFalse(state.enabled);

        assertTrue(app.send(new ClearFingerprintAction()).ok);
    }

    @Test
    public void exitRegistrationAndUserChangedAnswer() throws Exception {
        ok(app.send(new DoExitAction()), DoExitResult.class);
        assertTrue(app.activity.isFinishing());
        ok(app.send(new GoToRegistrationAction()), GoToRegistrationResult.class);
        ok(app.send(new UserChangedAction()), UserChangedResult.class);
    }
}
