package app.dispatch.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.start.Device;
import app.start.StartedApp;
import bank.BankServer;
import bank.Certificates;

import java.util.List;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateGeneratedActionType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateWarningAct;
import ua.com.cs.ifobs.mobile.core.model.enums.ManageKeysActionType;
import ua.com.cs.ifobs.mobile.dispatch.action.android.CertificateStateChangedResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ShowCertificateWarningDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetCertificateQRParingCodeResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.LoadCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SelectCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignByCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignMessageResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowCertificatePasswordDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowManageKeysFragmentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;

/** The certificate, key and signing jobs of IVANENKO, through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {

    private static final String P = "ua.com.cs.ifobs.mobile.dispatch.action.";

    private static BankServer bank;
    private static StartedApp app;

    @Before
    public void start() throws Exception {
        if (bank == null) {
            bank = BankServer.start(BankServer.PORT);
        }
        // Robolectric gives each test a new Application: the app starts for each.
        app = StartedApp.start();
        DoLoginAction login = new DoLoginAction();
        login.setRequest(new DoLoginRequest());
        login.getRequest().login = "IVANENKO";
        login.getRequest().password = "Secret-1";
        ok(app.send(login));
    }

    @AfterClass
    public static void stop() {
        bank.stop();
    }

    @Test
    public void theBankIdScreenAnswersWithTheTokenOfItsOpening() throws Exception {
        StartedApp.Answer opened = app.send("ua.com.cs.ifobs.mobile.dispatch.action.push.OpenBankIdScreenAction",
                "{\"notification\": \"https://id.bank.gov.ua/auth/7\", \"token\": \"device-token-7\"}");
        ok(opened);
        assertTrue(opened.views.toString(), opened.views.get(0).contains("https://id.bank.gov.ua/auth/7"));
        app.answer("press", "Confirm", 0);
        List<Certificates.BankIdAnswer> answers = Certificates.of(bank.bank).bankIdAnswers("IVANENKO");
        for (int i = 0; i < 3000 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("device-token-7", answers.get(0).token);
        assertTrue(answers.get(0).confirmed);
    }

    @Test
    public void aGeneratedKeyGetsTheBanksCertificateAndSigns() throws Exception {
        StartedApp.Answer state = app.send(P + "android.CertificateStateChangedAction", "{}");
        String serial = generateKey();
        assertEquals(serial, ((GetCertificateResult) ok(app.send(P + "settings.GetCertificateAction", "{}"))).getCertificate().getSerialNumber());
        app.later();
        assertEquals(serial, ((CertificateStateChangedResult) state.value).certificate.getSerialNumber());

        SignByCertificateResult signed = (SignByCertificateResult) ok(app.send(P + "settings.SignByCertificateAction",
                "{\"toSign\": [\"order 1\"], \"password\": \"Key-pass-1\", \"signVersionId\": 10}"));
        Certificates.of(bank.bank).verify("IVANENKO", serial, "order 1", signed.getSignResults().get(0).getEncryptedData(), 10);

        StartedApp.Answer wrong = app.send(P + "settings.SignByCertificateAction",
                "{\"toSign\": [\"order 2\"], \"password\": \"Wrong-pass-1\", \"signVersionId\": 10}");
        assertFalse(wrong.ok);
        assertEquals("CRYPTO_ERR_KEYS_PSW", ((WrapperActionException) wrong.value).exceptionMessage);
    }

    @Test
    public void theBankTakesASignedMessageOnlyUnchanged() throws Exception {
        generateKey();
        String message = "\"@class\": \"ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTOImpl\", \"topic\": \"Limit\", \"date\": \"01-03-2026 10:00:00\"";
        SignMessageResult signed = (SignMessageResult) ok(app.send(P + "settings.SignMessageAction",
                "{\"message\": {" + message + ", \"body\": \"Raise my limit\"}, \"password\": \"Key-pass-1\"}"));
        String sign = ", \"sendWithSign\": true, \"sign\": \"" + signed.getEncryptedData() + "\", \"serialNumber\": \"" + signed.getSerialNumber() + "\"";
        ok(app.send(P + "message.SendMessageAction", "{\"request\": {" + message + ", \"body\": \"Raise my limit\"" + sign + "}}"));
        StartedApp.Answer changed = app.send(P + "message.SendMessageAction", "{\"request\": {" + message + ", \"body\": \"Raise my limit twice\"" + sign + "}}");
        assertFalse(changed.ok);
        assertTrue(String.valueOf(((WrapperActionException) changed.value).exceptionMessage), ((WrapperActionException) changed.value).exceptionMessage.contains("WRONG_SIGNATURE"));
    }

    @Test
    public void aCertificateIsSelectedFromAPickedFolder() throws Exception {
        String serial = generateKey();
        StartedApp.Answer selected = app.send(P + "settings.SelectCertificateAction", "{}");
        assertTrue(Device.pickFolder(Device.keyFolder("IVANENKO")));
        app.answer("type", "Key-pass-1", 0);
        app.answer("press", "OK", 0);
        assertEquals(serial, ((SelectCertificateResult) awaited(selected)).getCertificate().getSerialNumber());
    }

    @Test
    public void theKeysComeFromTheOtherDeviceWithThePairingCode() throws Exception {
        String serial = generateKey();
        StartedApp.Answer loaded = app.send(P + "settings.LoadCertificateAction", "{}");
        StartedApp.Answer paired = app.send(P + "settings.GetCertificateQRParingCodeAction", "{}");
        String code = Device.pairingCode();
        assertTrue(Device.scan(code));
        assertEquals(code, ((GetCertificateQRParingCodeResult) awaited(paired)).code);
        ok(app.send(P + "settings.UploadCertificateAction", "{\"password\": \"Key-pass-1\", \"paringCode\": \"" + code + "\"}"));
        app.answer("type", "Key-pass-1", 0);
        String shown = String.valueOf(app.views());
        assertTrue(shown, shown.contains("(Password of your private key)"));
        app.answer("press", "Save the key", 0);
        assertEquals(serial, ((LoadCertificateResult) awaited(loaded)).response.certificateInfo.getSerialNumber());
    }

    @Test
    public void theConnectDialogOffersTheBanksExternalAuthorities() throws Exception {
        StartedApp.Answer connect = app.send(P + "settings.certificate.ConnectCertificateAction", "{}");
        String shown = String.valueOf(connect.views);
        assertTrue(shown, shown.contains("Tax service CA") && shown.contains("Qualified trust services CA"));
    }

    @Test
    public void theKeyDialogShowsTheCertificateAndKeepsTheKeyPasswordUnderTheFingerprint() throws Exception {
        String serial = generateKey();
        StartedApp.Answer keys = app.send(P + "settings.certificate.ShowManageKeysFragmentAction", "{\"canGenerate\": true}");
        assertTrue(String.valueOf(keys.views), String.valueOf(keys.views).contains("Serial number: " + serial));
        app.answer("press", "Use fingerprint instead of the key password", 0);
        app.answer("type", "Key-pass-1", 0);
        app.answer("press", "OK", 0);
        assertTrue(Device.finger(true));
        assertEquals(Boolean.TRUE, Certificates.of(bank.bank).biometrics.get("IVANENKO"));
        app.answer("press", "Cancel", 0);
        StartedApp.Answer password = app.send(P + "settings.certificate.ShowCertificatePasswordDialogAction", "{\"request\": {\"title\": \"Key password\"}}");
        assertTrue(Device.finger(true));
        assertEquals("Key-pass-1", ((ShowCertificatePasswordDialogResult) awaited(password)).response.getText());
    }

    @Test
    public void aDisconnectedKeyIsBlockedAtTheBank() throws Exception {
        String serial = generateKey();
        app.send(P + "settings.certificate.ShowManageKeysFragmentAction", "{\"canGenerate\": true}");
        app.answer("press", "Disconnect the key", 0);
        StartedApp.Answer disconnected = app.answer("press", "Yes", 0);
        assertTrue(Certificates.of(bank.bank).blocked.contains(serial));
        assertTrue(String.valueOf(disconnected.views), String.valueOf(disconnected.views).contains("Add a key"));
    }

    @Test
    public void anExternalKeyIsConnectedWithItsPasswordOnly() throws Exception {
        app.send(P + "settings.certificate.ConnectCertificateAction", "{}");
        app.answer("press", "Tax service CA", 0);
        app.answer("press", "Choose the key file", 0);
        assertTrue(Device.pickFile(Device.externalKey(bank.bank, "2", "IVANENKO", "Ext-pass-1")));
        app.answer("type", "Wrong-pass-1", 0);
        StartedApp.Answer refused = app.answer("press", "Connect", 0);
        assertTrue(String.valueOf(refused.views), String.valueOf(refused.views).contains("CRYPTO_ERR_KEYS_PSW"));
        app.answer("press", "OK", 0);
        app.answer("type", "Ext-pass-1", 0);
        app.answer("press", "Connect", 0);
        assertEquals("CN=Tax service CA,C=UA", Certificates.of(bank.bank).externalCerts.get("IVANENKO").getIssuer().toString());
    }

    @Test
    public void theSigningStateRefreshBuildsTheSideMenuAnew() throws Exception {
        app.send(P + "common.menu.ShowNativeMenuAction", "{}");
        Object before = app.activity.drawerMenu.adapter.items;
        app.send(P + "common.device.RefreshEcpAndTransferAction", "{\"needDisable\": false}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(before == app.activity.drawerMenu.adapter.items);
    }

    /** Generates IVANENKO's key with the bank's code and key password Key-pass-1; the serial of the certificate the bank issued. */
    private static String generateKey() throws Exception {
        ok(app.send(P + "settings.certificate.CertificateBankRequestSendOtpAction", "{}"));
        StartedApp.Answer generated = app.send(P + "settings.certificate.GenerateAndSendKeyPairAction", "{}");
        app.answer("type", "Key-pass-1", 0);
        app.answer("type", "Key-pass-1", 1);
        app.answer("type", bank.bank.sentCodes.get("IVANENKO"), 2);
        app.answer("press", "Generate", 0);
        app.answer("press", "OK", 0);
        assertEquals(CertificateGeneratedActionType.UPLOAD_CERTIFICATE, ((GenerateAndSendKeyPairResult) ok(generated)).getActionType());
        List<org.bouncycastle.cert.X509CertificateHolder> issued = Certificates.of(bank.bank).issued.get("IVANENKO");
        return issued.get(issued.size() - 1).getSerialNumber().toString();
    }

    /** The answer that comes once the app's work in the background is done. */
    private static Object awaited(StartedApp.Answer answer) throws Exception {
        for (int i = 0; i < 300 && answer.value == null; i++) {
            app.later(100);
        }
        return ok(answer);
    }

    @Test
    public void theKeyDialogsAnswerWithTheUsersChoice() throws Exception {
        StartedApp.Answer keys = app.send(P + "settings.certificate.ShowManageKeysFragmentAction", "{\"canGenerate\": true}");
        app.answer("press", "Load the certificate", 0);
        assertEquals(ManageKeysActionType.LOAD_CERTIFICATE, ((ShowManageKeysFragmentResult) ok(keys)).getActionType());

        StartedApp.Answer warning = app.send(P + "payment.ShowCertificateWarningDialogAction", "{\"payment\": true, \"saveWithoutSign\": true}");
        app.answer("press", "Save without signing", 0);
        assertEquals(CertificateWarningAct.CREATE_WITHOUT_SIGN, ((ShowCertificateWarningDialogResult) ok(warning)).act);

        StartedApp.Answer password = app.send(P + "settings.certificate.ShowCertificatePasswordDialogAction", "{\"request\": {\"title\": \"Key password\"}}");
        app.answer("type", "Key-pass-1", 0);
        app.answer("press", "OK", 0);
        assertEquals("Key-pass-1", ((ShowCertificatePasswordDialogResult) ok(password)).response.getText());
    }

    private static Object ok(StartedApp.Answer answer) {
        assertTrue(answer.action + ": " + answer.value, answer.ok);
        return answer.value;
    }
}
