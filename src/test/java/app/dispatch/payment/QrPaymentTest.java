package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.Device;
import app.start.StartedApp;
import bank.BankServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.QRPaymentDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetQRPaymentDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetQRPaymentDocumentResult;

/** Pay by QR code: the scanner's text in, a prepared payment out; a code missing required fields is refused, a closed scanner cancels. */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    @Test
    public void aScannedCodeGivesThePaymentAnIncompleteOneIsNotValidAndAClosedScannerCancels() throws Exception {
        BankServer bank = BankServer.start(BankServer.PORT);
        try {
            StartedApp app = StartedApp.start();
            StartedApp.Answer scanned = app.send(new GetQRPaymentDocumentAction());
            assertTrue(scanned.views.toString().contains("com.google.zxing.client.android.SCAN"));
            assertTrue(Device.scan("{\"BC\":\"305299\",\"BA\":\"UA223052990000026001234567890\",\"BN\":\"Kovalenko Petro\","
                    + "\"BX\":\"1234567890\",\"AM\":\"120.50\",\"D\":\"Invoice 42\"}"));
            app.later();
            assertTrue(String.valueOf(scanned.value), scanned.ok);
            QRPaymentDTO payment = ((GetQRPaymentDocumentResult) scanned.value).getResponse().getDto();
            assertEquals("Kovalenko Petro 120.50 Invoice 42", payment.getBeneficiaryName() + " " + payment.getPaymentAmount() + " " + payment.getPaymentDetails());

            StartedApp.Answer incomplete = app.send(new GetQRPaymentDocumentAction());
            Device.scan("{\"BC\":\"305299\"}");
            app.later();
            assertFalse(incomplete.ok);
            assertEquals("QR_PAYMENT_NOT_VALID", ((WrapperActionException) incomplete.value).exceptionMessage);

            StartedApp.Answer canceled = app.send(new GetQRPaymentDocumentAction());
            Device.scan(null);
            app.later();
            assertEquals("QR_READ_CANCELED", ((WrapperActionException) canceled.value).exceptionMessage);
        } finally {
            bank.stop();
        }
    }
}
