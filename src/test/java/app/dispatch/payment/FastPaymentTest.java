package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.BankServer;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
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
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowFastPaymentModalAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowFastPaymentModalResult;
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

/** The fast-payment dialog on the started activity, answered as the user would. */
@RunWith(RobolectricTestRunner.class)
public class FastPaymentTest {

    private static BankServer bank;
    private static StartedApp app;

    @Before
    public void start() throws Exception {
        if (app == null) {
            bank = BankServer.start(BankServer.PORT);
            app = StartedApp.start();
        }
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
    public void theFastPaymentDialogGivesTheTypedAmount() throws Exception {
        AccountPaymentDataDTO debit = new AccountPaymentDataDTO();
        debit.accountNo = "26201001001";
        AccountPaymentDataDTO credit = new AccountPaymentDataDTO();
        credit.accountNo = "26202002001";
        ShowFastPaymentModalAction action = new ShowFastPaymentModalAction();
        action.debit = debit;
        action.credit = credit;
        assertTrue(app.send(action).views.toString().contains("Quick transfer"));
        assertTrue("OK on an empty amount keeps the dialog open", app.answer("press", "OK", 0).raw == null);
        app.answer("type", "99.90", 0);
        assertEquals("99.90", ((ShowFastPaymentModalResult) ok(app.answer("press", "OK", 0))).getAmount());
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
