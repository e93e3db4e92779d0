package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.BankServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.QRPaymentDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetQRPaymentDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetQRPaymentDocumentResult;

/** Pay by QR code (area F): the scanner's text in, a prepared payment out; a code missing required fields is refused. */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    @Test
    public void aScannedCodeGivesThePaymentAndAnIncompleteOneIsNotValid() throws Exception {
        BankServer bank = BankServer.start(BankServer.PORT);
        try {
            StartedApp app = StartedApp.start();
            assertTrue(app.send(new GetQRPaymentDocumentAction()).views.toString().contains("QR scanner"));
            app.answer("type", "{\"BC\":\"305299\",\"BA\":\"UA223052990000026001234567890\",\"BN\":\"Kovalenko Petro\","
                    + "\"BX\":\"1234567890\",\"AM\":\"120.50\",\"D\":\"Invoice 42\"}", 0);
            StartedApp.Answer scanned = app.answer("press", "Scan", 0);
            assertTrue(String.valueOf(scanned.value), scanned.ok);
            QRPaymentDTO payment = ((GetQRPaymentDocumentResult) scanned.value).getResponse().getDto();
            assertEquals("Kovalenko Petro 120.50 Invoice 42", payment.getBeneficiaryName() + " " + payment.getPaymentAmount() + " " + payment.getPaymentDetails());

            app.send(new GetQRPaymentDocumentAction());
            app.answer("type", "{\"BC\":\"305299\"}", 0);
            StartedApp.Answer incomplete = app.answer("press", "Scan", 0);
            assertFalse(incomplete.ok);
            assertEquals("QR_PAYMENT_NOT_VALID", ((WrapperActionException) incomplete.value).exceptionMessage);
        } finally {
            bank.stop();
        }
    }
}
