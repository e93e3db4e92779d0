package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.main.R;
import app.start.StartedApp;
import bank.BankServer;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.push.Confirmation3ds2;
import ua.com.cs.ifobs.mobile.core.model.enums.Check3DsStatus;
import ua.com.cs.ifobs.mobile.core.model.enums.QueryKind;
import ua.com.cs.ifobs.mobile.dispatch.action.android.Cancel3DSecureAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.Verify3DSecureAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.Verify3DSecureResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckIsPhotoPaymentAvailableAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckIsPhotoPaymentAvailableResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetPhotoPaymentOrderDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetPhotoPaymentOrderDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PhotoPaymentOrderAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PhotoPaymentOrderResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PreparePaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PreparePaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPhotoOrderListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPhotoOrderListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendPaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendPaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.push.Open3ds2ScreenAction;

/** 3-D Secure: a large transfer waits for the payer's answer on the 3DS2 screen or the ACS page, verify reads it, cancel ends a verify. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDSecureTest {

    private static BankServer bank;
    private static StartedApp app;

    @Before
    public void start() throws Exception {
        bank = BankServer.start(BankServer.PORT);
        app = StartedApp.start();
        DoLoginAction login = new DoLoginAction();
        login.setRequest(new DoLoginRequest());
        login.getRequest().login = "IVANENKO";
        login.getRequest().password = "Secret-1";
        ok(app.send(login));
    }

    @After
    public void stop() {
        bank.stop();
    }

    @Test
    public void aLargeTransferWaitsForTheAnswerOnThe3ds2ScreenAndACancelEndsAVerify() throws Exception {
        BigDecimal before = bank.bank.customers.get("IVANENKO").accounts.get(0).balance;
        String confirmed = awaiting3ds("5000.00").getmD();
        assertEquals(before, bank.bank.customers.get("IVANENKO").accounts.get(0).balance);
        app.send(open3ds2(confirmed));
        app.answer("press", "Confirm", 0);
        app.later();
        assertEquals(Check3DsStatus.SUCCESS, verify(confirmed));
        assertEquals(before.subtract(new BigDecimal("5050.00")), bank.bank.customers.get("IVANENKO").accounts.get(0).balance);

        String declined = awaiting3ds("6000.00").getmD();
        app.send(open3ds2(declined));
        app.answer("press", "Decline", 0);
        app.later();
        assertEquals(Check3DsStatus.FAILED, verify(declined));

        Verify3DSecureAction waiting = new Verify3DSecureAction();
        waiting.documentId = awaiting3ds("5200.00").getmD();
        assertNull(app.send(waiting).raw);
        app.send(new Cancel3DSecureAction());
        assertTrue(((Verify3DSecureResult) app.later().get(0).value).cancelled);
    }

    @Test
    public void theAcsPageConfirmsAPaymentAndTheBackButtonCancelsAVerify() throws Exception {
        BigDecimal before = bank.bank.customers.get("IVANENKO").accounts.get(0).balance;
        Verify3DSecureAction twice = onTheAcsPage(awaiting3ds("5300.00"));
        assertNull(app.send(twice).raw);
        assertNull(app.send(twice).raw);
        assertEquals(1, ((ViewGroup) app.activity.findViewById(R.id.webViewLayout)).getChildCount());
        app.page("Confirm");
        assertEquals(Check3DsStatus.SUCCESS, ((Verify3DSecureResult) ok(app.later(5500).get(0))).getStatus());
        assertEquals(before.subtract(new BigDecimal("5353.00")), bank.bank.customers.get("IVANENKO").accounts.get(0).balance);

        assertNull(app.send(onTheAcsPage(awaiting3ds("5400.00"))).raw);
        app.answer("press", "Back", 0);
        assertTrue(((Verify3DSecureResult) app.later().get(0).value).cancelled);
        assertEquals(View.GONE, app.activity.findViewById(R.id.web3dSecureContainer).getVisibility());
    }

    /** The verify the web UI sends for a transfer that waits, with the ACS page's address and request the bank gave. */
    private static Verify3DSecureAction onTheAcsPage(TransferUniversalDTO sent) {
        Verify3DSecureAction action = new Verify3DSecureAction();
        action.acsUrl = sent.getAcsURL();
        action.termUrl = sent.getTermUrl();
        action.paReq = sent.getPaReq();
        action.md = sent.getmD();
        action.documentId = sent.getmD();
        return action;
    }

    private static TransferUniversalDTO awaiting3ds(String amount) throws Exception {
        AccountPaymentDataDTO debit = new AccountPaymentDataDTO();
        debit.accountNo = "26201001001";
        AccountPaymentDataDTO credit = new AccountPaymentDataDTO();
        credit.iban = "UA223052990000026001234567890";
        PaymentDocumentDTO document = new PaymentDocumentDTO();
        document.debit = debit;
        document.credit = credit;
        document.amount = amount;
        PreparePaymentRequest request = new PreparePaymentRequest();
        request.transferType = TransferType.A2OBA;
        request.queryKind = QueryKind.GET_TRANSFER;
        request.documentDTOList = new ArrayList<>(List.of(document));
        TransferUniversalDTO transfer = ((PreparePaymentResult) ok(app.send(new PreparePaymentAction(request)))).getResponse().getTransferUniversalDTO();
        transfer.setQueryKind(QueryKind.MAKE_TRANSFER.getKind());
        TransferUniversalDTO sent = ((SendPaymentResult) ok(app.send(new SendPaymentAction(transfer, false)))).getResponse().getTransferUniversalDTO();
        assertEquals("AWAITING_3DS", sent.getAcceptState());
        return sent;
    }

    private static Open3ds2ScreenAction open3ds2(String documentId) {
        Open3ds2ScreenAction action = new Open3ds2ScreenAction();
        action.confirmation3ds2 = new Confirmation3ds2();
        action.confirmation3ds2.docid = documentId;
        return action;
    }

    private static Check3DsStatus verify(String documentId) throws Exception {
        Verify3DSecureAction action = new Verify3DSecureAction();
        action.documentId = documentId;
        action.md = documentId;
        return ((Verify3DSecureResult) ok(app.send(action))).getStatus();
    }

    private static Object ok(StartedApp.Answer answer) {
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer.value;
    }

    private static String failure(StartedApp.Answer answer) {
        assertFalse(answer.ok);
        return ((WrapperActionException) answer.value).exceptionMessage;
    }
}
