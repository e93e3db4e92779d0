package app.dispatch.document;

import static app.dispatch.document.DocumentsTest.SWIFT;
import static app.dispatch.document.DocumentsTest.ok;
import static app.dispatch.document.DocumentsTest.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.Bank;
import bank.BankServer;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowLookUpCodeInputDialogResult;

/** Confirmation of documents with the codes the bank sends: SMS, OTP, user action, look-up table, CVV. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationTest {

    private static final String SMS = "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequestImpl',"
            + " documentId: '707', documentType: '2', codeHash: '%s'}}";
    private BankServer bank;
    private StartedApp app;

    @Before
    public void start() throws Exception {
        bank = BankServer.start(BankServer.PORT);
        app = StartedApp.start();
        ok(app, "common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
        ok(app, "document.swift.CreateSwiftDocumentAction", String.format(SWIFT, 100));
    }

    @After
    public void stop() {
        bank.stop();
    }

    private String code() {
        return bank.bank.sentCodes.get("IVANENKO");
    }

    private BigDecimal usd() {
        Bank.Account account = bank.bank.customers.get("IVANENKO").accounts.get(1);
        return account.balance;
    }

    @Test
    public void theSmsCodeHashConfirmsTheDocumentAndMovesTheMoney() throws Exception {
        ok(app, "common.sign.SmsAttemptAction", String.format(SMS, IfobsSecurity.ifobshash(code())));
        assertEquals(new BigDecimal("1100.00"), usd());
    }

    @Test
    public void wrongCodesAreCountedAndTheThirdVoidsTheCode() throws Exception {
        assertTrue(refused(app, "common.sign.SmsAttemptAction", String.format(SMS, "000000")).contains("2 attempts left"));
        refused(app, "common.sign.SmsAttemptAction", String.format(SMS, "000001"));
        assertTrue(refused(app, "common.sign.SmsAttemptAction", String.format(SMS, "000002")).contains("CONFIRMATION_CODE_VOID"));
        assertEquals(null, code());
        assertEquals(new BigDecimal("1200.00"), usd());
    }

    @Test
    public void aResentSmsCodeConfirmsByOtp() throws Exception {
        String first = code();
        assertTrue(ok(app, "payment.ResendSmsCodeAction", "{request: {documentId: '707', documentType: '2'}}").contains("38050*****33"));
        assertTrue(refused(app, "common.sign.OtpConfirmAction", "{request: {documentId: '707', documentType: '2', otp: '" + first + "x'}}")
                .contains("WRONG_CONFIRMATION_CODE"));
        ok(app, "common.sign.OtpConfirmAction", "{request: {documentId: '707', documentType: '2', otp: '" + code() + "'}}");
        assertEquals(new BigDecimal("1100.00"), usd());
    }

    @Test
    public void theUsersDocumentActionIsConfirmed() throws Exception {
        ok(app, "common.sign.UserDocActionConfirmAction", "{request: {documentId: '707', documentType: '2', codeHash: '" + code() + "'}}");
        assertTrue(refused(app, "common.sign.UserDocActionConfirmAction", "{request: {documentId: '707', documentType: '2', codeHash: 'x'}}")
                .contains("DOCUMENT_NOT_AWAITING_CONFIRMATION"));
    }

    @Test
    public void aLookUpTableCodeTypedInTheDialogConfirms() throws Exception {
        ok(app, "common.sign.ResendLookUpCodeAction", "{request: {documentId: '707', documentType: '2'}}");
        StartedApp.Answer dialog = app.send(DocumentsTest.A + "common.input.ShowLookUpCodeInputDialogAction", "{}");
        app.answer("type", code(), 0);
        app.answer("press", "OK", 0);
        String typed = ((ShowLookUpCodeInputDialogResult) dialog.value).getCode();
        assertEquals(code(), typed);
        ok(app, "common.sign.LookUpAttemptAction", "{request: {documentId: '707', documentType: '2', codeHash: '" + typed + "'}}");
        assertEquals(new BigDecimal("1100.00"), usd());
    }

    @Test
    public void theCardsCvvConfirms() throws Exception {
        assertTrue(refused(app, "android.CvvAttemptAction", "{request: {documentId: '707', documentType: '2', codeHash: '999'}}")
                .contains("WRONG_CONFIRMATION_CODE"));
        ok(app, "android.CvvAttemptAction", "{request: {documentId: '707', documentType: '2', codeHash: '001'}}");
        assertEquals(new BigDecimal("1100.00"), usd());
    }
}
