package app.dispatch.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignByCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignMessageResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowCertificatePasswordDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowManageKeysFragmentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;

/** The certificate, key and signing jobs (area J) of IVANENKO, through the started app and the bank stand-in. */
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
        ok(app.send(P + "settings.certificate.CertificateBankRequestSendOtpAction", "{}"));
        StartedApp.Answer generated = app.send(P + "settings.certificate.GenerateAndSendKeyPairAction", "{}");
        app.answer("type", "Key-pass-1", 0);
        app.answer("type", "Key-pass-1", 1);
        app.answer("type", bank.bank.sentCodes.get("IVANENKO"), 2);
        app.answer("press", "Generate", 0);
        for (int i = 0; i < 100 && !String.valueOf(app.views()).contains("OK"); i++) {
            Thread.sleep(100);
        }
        app.answer("press", "OK", 0);
        assertEquals(CertificateGeneratedActionType.UPLOAD_CERTIFICATE, ((GenerateAndSendKeyPairResult) ok(generated)).getActionType());
        String serial = Certificates.of(bank.bank).issued.get("IVANENKO").get(0).getSerialNumber().toString();
        assertEquals(serial, ((GetCertificateResult) ok(app.send(P + "settings.GetCertificateAction", "{}"))).getCertificate().getSerialNumber());
        app.later();
        assertEquals(serial, ((CertificateStateChangedResult) state.value).certificate.getSerialNumber());

        SignByCertificateResult signed = (SignByCertificateResult) ok(app.send(P + "settings.SignByCertificateAction",
                "{\"toSign\": [\"order 1\"], \"password\": \"Key-pass-1\", \"signVersionId\": 10}"));
        Certificates.of(bank.bank).verify("IVANENKO", serial, "order 1", signed.getSignResults().get(0).getEncryptedData(), 10);

        SignMessageResult message = (SignMessageResult) ok(app.send(P + "settings.SignMessageAction",
                "{\"message\": {\"@class\": \"ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTOImpl\", \"topic\": \"Limit\", \"body\": \"Raise my limit\", \"date\": \"16-12-2026 10:00:00\"}, \"password\": \"Key-pass-1\"}"));
        Certificates.of(bank.bank).verify("IVANENKO", serial, "16.12.2026\nLimit\nRaise my limit\n", message.getEncryptedData(), 1);

        StartedApp.Answer paired = app.send(P + "settings.GetCertificateQRParingCodeAction", "{}");
        app.answer("type", "QR-4711", 0);
        app.answer("press", "Scan", 0);
        assertEquals("QR-4711", ((GetCertificateQRParingCodeResult) ok(paired)).code);
        ok(app.send(P + "settings.UploadCertificateAction", "{\"password\": \"Key-pass-1\", \"paringCode\": \"QR-4711\"}"));
        assertTrue(Certificates.of(bank.bank).keysInTransfer.containsKey("IVANENKO"));

        StartedApp.Answer wrong = app.send(P + "settings.SignByCertificateAction",
                "{\"toSign\": [\"order 2\"], \"password\": \"Wrong-pass-1\", \"signVersionId\": 10}");
        assertFalse(wrong.ok);
        assertEquals("CRYPTO_ERR_KEYS_PSW", ((WrapperActionException) wrong.value).exceptionMessage);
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
