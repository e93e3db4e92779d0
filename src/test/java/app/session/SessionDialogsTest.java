package app.session;

import static app.session.SessionActions.login;
import static app.session.SessionActions.ok;
import static app.session.SessionActions.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.start.Device;
import app.start.StartedApp;
import bank.BankServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordExpiresActionType;
import ua.com.cs.ifobs.mobile.dispatch.action.common.ShowPhoneAsLoginInfoDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ChangeStateFingerprintAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ChangeStateFingerprintResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.SetSmsCodeToInputDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowInputDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowInputDialogResult;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GetCredentialByFingerprintAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GetCredentialByFingerprintResult;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.PasswordExpiresRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowPasswordExpiresDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowPasswordExpiresDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangeLoginDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangeLoginDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangePasswordAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangePasswordDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangePasswordDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowLoginDialogsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowLoginDialogsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowRefusePasswordChangeFormAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowRefusePasswordChangeFormResult;

/** The session's native views, answered as the user would: password and login dialogs, post-login prompts, fingerprint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SessionDialogsTest.FreshBusApplication.class)
public class SessionDialogsTest {

    /**
     * The app as the system starts it, but on an event bus of its own: the default bus outlives each
     * case's app in this JVM, and the post-login prompts of earlier apps' presenters would answer too.
     */
    public static class FreshBusApplication extends ua.com.cs.ifobs.mobile.android.application.IfobsApplication {
        @Override
        public void onCreate() {
            try {
                java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private static BankServer bank;
    private StartedApp app;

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
    public void theChangePasswordDialogHandsBackWhatWasTyped() throws Exception {
        ShowChangePasswordDialogAction show = new ShowChangePasswordDialogAction();
        ChangePasswordRequestImpl request = new ChangePasswordRequestImpl();
        request.needCurrentPass = true;
        show.request = request;
        StartedApp.Answer answer = app.send(show);
        app.answer("type", "Secret-1", 0);
        app.answer("type", "Secret-11", 1);
        app.answer("type", "Secret-11", 2);
        assertSame(answer, app.answer("press", "Save", 0));
        ChangePasswordRequestImpl typed = (ChangePasswordRequestImpl) ok(answer, ShowChangePasswordDialogResult.class).request;
        assertEquals("Secret-1", typed.currentPassword);
        assertEquals("Secret-11", typed.newPassword);
    }

    @Test
    public void theChangePasswordDialogWithTheBanksRulesWaitsForTheCurrentPassword() throws Exception {
        ShowChangePasswordDialogAction show = new ShowChangePasswordDialogAction();
        ChangePasswordRequestImpl request = new ChangePasswordRequestImpl();
        request.needCurrentPass = true;
        request.dynamicRequirements = true;
        request.minPasswordLength = 8;
        request.maxPasswordLength = 20;
        show.request = request;
        StartedApp.Answer answer = app.send(show);
        app.answer("type", "Secret-11", 1);
        app.answer("type", "Secret-11", 2);
        app.answer("press", "Save", 0);
        app.answer("type", "Secret-1", 0);
        assertSame(answer, app.answer("press", "Save", 0));
        assertEquals("Secret-1", ((ChangePasswordRequestImpl) ok(answer, ShowChangePasswordDialogResult.class).request).currentPassword);
    }

    @Test
    public void theChangeLoginDialogHandsBackTheNewLogin() throws Exception {
        ShowChangeLoginDialogAction show = new ShowChangeLoginDialogAction();
        show.currentLogin = "IVANENKO";
        show.previousEntered = "";
        StartedApp.Answer answer = app.send(show);
        app.answer("type", "IVAN2026", 0);
        app.answer("type", "IVAN2026", 1);
        app.answer("press", "Save", 0);
        assertEquals("IVAN2026", ok(answer, ShowChangeLoginDialogResult.class).newLogin);
    }

    @Test
    public void anExpiringPasswordCanBeKeptOnTheForms() throws Exception {
        ShowPasswordExpiresDialogAction expires = new ShowPasswordExpiresDialogAction();
        expires.request = new PasswordExpiresRequest();
        expires.request.days = 3;
        StartedApp.Answer answer = app.send(expires);
        assertTrue(answer.views.toString(), answer.views.toString().contains("expires in 3 days"));
        app.answer("press", "Don't change", 0);
        assertEquals(PasswordExpiresActionType.DISCARD, ok(answer, ShowPasswordExpiresDialogResult.class).response.type);

        expires.request.forceChange = true;
        StartedApp.Answer forced = app.send(expires);
        assertFalse(forced.views.toString(), forced.views.toString().contains("Later"));
        app.answer("press", "Change password", 0);

        StartedApp.Answer refuse = app.send(new ShowRefusePasswordChangeFormAction());
        assertThrows(IllegalStateException.class, () -> app.answer("press", "OK", 0));
        app.answer("press", "I understand the risk of keeping the current password", 0);
        app.answer("press", "OK", 0);
        assertEquals(Boolean.TRUE, ok(refuse, ShowRefusePasswordChangeFormResult.class).changePassword);
    }

    @Test
    public void postLoginDialogsOfferTheFingerprintAndThePhoneInfoShows() throws Exception {
        ok(login(app, "IVANENKO", null, "Secret-1"), DoLoginResult.class);
        ShowLoginDialogsAction dialogs = new ShowLoginDialogsAction();
        UserImpl user = new UserImpl();
        user.userId = "1001";
        user.login = "IVANENKO";
        dialogs.newUser = user;
        StartedApp.Answer shown = app.send(dialogs);
        ok(shown, ShowLoginDialogsResult.class);
        app.later(200);
        String views = shown.views + String.join("", app.views());
        assertTrue(views, views.contains("Use your fingerprint to log in?"));
        app.answer("press", "No", 0);

        assertTrue(app.send(new ShowPhoneAsLoginInfoDialogAction()).views.toString().contains("Phone number as login"));
    }

    @Test
    public void anSmsCodeFillsTheOpenCodeDialog() throws Exception {
        ShowInputDialogAction input = new ShowInputDialogAction();
        input.request = new ShowInputDialogRequest();
        input.request.title = "SMS code";
        input.request.documentId = "doc-1";
        StartedApp.Answer code = app.send(input);
        SetSmsCodeToInputDialogAction set = new SetSmsCodeToInputDialogAction();
        set.request = new ShowInputDialogRequest();
        set.request.documentId = "doc-1";
        set.request.text = "482913";
        assertTrue(app.send(set).ok);
        app.answer("press", "OK", 0);
        app.later(200);
        assertEquals("482913", ok(code, ShowInputDialogResult.class).response.getText());
    }

    @Test
    public void aFingerprintTurnedOnLogsInByFinger() throws Exception {
        ok(login(app, "PETRENKO", null, "Secret-2"), DoLoginResult.class);
        ChangePasswordRequestImpl checkedByTheBankAlone = new ChangePasswordRequestImpl();
        checkedByTheBankAlone.currentPassword = "not-mine";
        checkedByTheBankAlone.newPassword = checkedByTheBankAlone.repeatPassword = "Secret-22";
        ChangePasswordAction change = new ChangePasswordAction();
        change.request = checkedByTheBankAlone;
        refused(app.send(change), "ENTERED_PASSWORD_NOT_MATCH_CURRENT");
        ChangeStateFingerprintAction enable = new ChangeStateFingerprintAction();
        enable.isEnable = true;
        StartedApp.Answer enabled = app.send(enable);
        app.answer("press", "Yes", 0);
        assertTrue(Device.finger(false));
        assertTrue(Device.finger(true));
        app.later(1500);
        assertTrue(ok(enabled, ChangeStateFingerprintResult.class).active);

        StartedApp.Answer credentials = app.send(new GetCredentialByFingerprintAction());
        Device.finger(true);
        app.later(1500);
        GetCredentialByFingerprintResult found = ok(credentials, GetCredentialByFingerprintResult.class);
        assertEquals("PETRENKO", found.login);
        ok(SessionActions.fingerprintLogin(app, found.login, found.password), DoLoginResult.class);
    }
}
