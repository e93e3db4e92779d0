package app.dispatch.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.main.R;
import app.start.StartedApp;
import bank.BankServer;
import bank.Settings;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ua.com.cs.ifobs.mobile.android.activity.SettingsActivity;
import ua.com.cs.ifobs.mobile.dispatch.action.avatar.GetAvatarResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeSmsToPushResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserEmailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.IsCallbackAvailableResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.UserWebSettingsResult;

/** Settings and profile through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
    private BankServer bank;
    private StartedApp app;

    @Before
    public void start() throws Exception {
        bank = BankServer.start(BankServer.PORT);
        app = StartedApp.start();
    }

    @After
    public void stop() {
        bank.stop();
    }

    private StartedApp.Answer ok(String action, String fields) throws Exception {
        StartedApp.Answer answer = app.send(A + action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer;
    }

    private DoLoginResult login(String login, String password) throws Exception {
        return (DoLoginResult) ok("common.user.DoLoginAction", "{request: {login: '" + login + "', password: '" + password + "'}}").value;
    }

    @Test
    public void changedWebSettingsComeBackAndOnlyOwnAccountsAreTaken() throws Exception {
        login("IVANENKO", "Secret-1");
        ok("settings.ChangeUserWebSettingsAction", "{request: {userWebSettings: {accounts: ['26201001002'], pinSetUpEnabled: true}}}");
        assertFalse(app.send(A + "settings.ChangeUserWebSettingsAction", "{request: {userWebSettings: {accounts: ['26202002001']}}}").ok);
        login("IVANENKO", "Secret-1");
        assertEquals(List.of("26201001002"), ((UserWebSettingsResult) ok("settings.UserWebSettingsAction", "{request: {}}").value)
                .getResponse().getUserWebSettings().getAccounts());
    }

    @Test
    public void theAvatarAndTheTransportSettingAreKeptForTheNextLogin() throws Exception {
        login("PETRENKO", "Secret-2");
        ok("avatar.UploadAvatarAction", "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarRequestImpl',"
                + " avatar: 'iVBORw0KGgo=', type: 'png'}}");
        ok("common.user.ChangeUserTransportSettingsAction", "{transportSMStoPUSH: true}");
        DoLoginResult again = login("PETRENKO", "Secret-2");
        assertEquals("1", again.getUser().getAvatarVersion());
        assertTrue(again.getUser().isTransportSMStoPush());
        assertEquals("iVBORw0KGgo=", ((GetAvatarResult) ok("avatar.GetAvatarAction", "{request: {'@class': "
                + "'ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarRequestImpl'}}").value).getResponse().getAvatar());
        assertEquals("olena.petrenko@example.com", ((GetUserEmailResult) ok("settings.GetUserEmailAction", "{}").value).getResponse().email);
    }

    @Test
    public void aCallBackIsOrderedWithAPhoneOnly() throws Exception {
        assertTrue(((IsCallbackAvailableResult) ok("settings.IsCallbackAvailableAction", "{request: {}}").value).getResponse().isCallbackAvailable);
        ok("settings.CallbackOrderAction", "{request: {phone: '380631234567', comment: 'Deposit'}}");
        assertFalse(app.send(A + "settings.CallbackOrderAction", "{request: {phone: ''}}").ok);
        Settings.CallbackOrder order = Settings.of(bank.bank).callbackOrders.get(0);
        assertEquals("380631234567", order.phone);
        assertEquals(1, Settings.of(bank.bank).callbackOrders.size());
    }

    @Test
    public void theSettingsScreenChangesThePortTheAppCalls() throws Exception {
        List<String> shown = ok("common.device.ChangeApplicationSettingsAction", "{}").views;
        assertTrue(String.valueOf(shown), String.valueOf(shown).contains(SettingsActivity.class.getSimpleName()));
        app.answer("press", "Connection settings", 0);
        app.views();
        app.answer("type", "9443", 1);
        app.answer("press", "Save", 0);
        app.views();
        assertFalse(app.send(A + "common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}").ok);
    }

    @Test
    public void theContactsPanelShowsTheBanksContactsAndARowCallsItsPhone() throws Exception {
        ok("common.call.ShowContactsAction", "{}");
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.buttonContainer).getVisibility());
        app.answer("press", "+380440000000", 0);
        Intent call = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+380440000000", call.getDataString());
    }

    @Test
    public void pushInsteadOfSmsRegistersTheDeviceAtTheBank() throws Exception {
        login("IVANENKO", "Secret-1");
        String user = "{user: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserImpl', userId: '1001', login: 'IVANENKO',"
                + " sessionId: '" + bank.bank.sessionOf("IVANENKO") + "'}}";
        assertTrue(((ChangeSmsToPushResult) ok("common.user.ChangeSmsToPushAction", user).value).isLocked());
    }
}
