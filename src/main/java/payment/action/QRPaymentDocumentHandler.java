/*
 * Gets a payment document by scanning a QR code. execute2 requests camera permission and returns
 * null. When permission is granted and a camera exists, QrCameraPermissionCallback registers this
 * handler on the EventBus and posts a SearchFilter event. The scan result comes back as a
 * LabelState to onQRResult on the main thread. onQRResult unregisters, parses the JSON, checks the
 * required fields and reports to the stored callback. The callback field and the bus registration
 * are the state shared between these steps.
 */
package payment.action;

import android.Manifest;

import app.dispatch.action.AbstractActionHandler2;
import app.event.LabelState;
import app.util.CommonUtilsKt;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.GetQRPaymentDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.QRPaymentDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetQRPaymentDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetQRPaymentDocumentResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class QRPaymentDocumentHandler extends AbstractActionHandler2 {

    /**
     * QrCameraPermissionCallback registers this handler here before a scan; onQRResult unregisters
     * it.
     */
    public org.greenrobot.eventbus.EventBus eventBus;

    public Provider<GetQRPaymentDocumentResponse> responseProvider;

    public Provider<QRPaymentDTO> paymentProvider;

    /**
     * Set by requestCameraPermission and read in onQRResult. A new request replaces the stored
     * callback.
     */
    public Callback<GetQRPaymentDocumentResult> callback;

    public QRPaymentDocumentHandler() {
        super(GetQRPaymentDocumentAction.class);
    }

    @Override
    public Result execute2(Action action, ExecutionContext context,
                           Callback callback) {
        return this.requestCameraPermission(callback);
    }

    /**
     * Expects a JSON object whose short keys map to DTO fields. Keys that are absent leave their
     * fields unset. For example, {"BC":"1","AM":"10"} sets only the bank code and the amount.
     * Content that is not an object, or a value that cannot be read as a string, throws.
     */
    public final QRPaymentDTO parseQrPayment(String content) {
        final JsonObject json = JsonParser.parseString(content).getAsJsonObject();

        final QRPaymentDTO payment = paymentProvider.get();
        if (json.has("BC")) {
            payment.setBankCode(json.get("BC").getAsString());
        }
        if (json.has("BT")) {
            payment.setBankTitle(json.get("BT").getAsString());
        }
        if (json.has("BA")) {
            payment.setBeneficiaryAccount(json.get("BA").getAsString());
        }
        if (json.has("BN")) {
            payment.setBeneficiaryName(json.get("BN").getAsString());
        }
        if (json.has("BX")) {
            payment.setBeneficiaryTaxNumber(json.get("BX").getAsString());
        }
        if (json.has("AM")) {
            payment.setPaymentAmount(json.get("AM").getAsString());
        }
        if (json.has("D")) {
            payment.setPaymentDetails(json.get("D").getAsString());
        }

        return payment;
    }

    /**
     * Returns null. The result arrives later through the callback.
     */
    public GetQRPaymentDocumentResult requestCameraPermission(Callback callback) {

        this.callback = callback;

        CommonUtilsKt.requestSinglePermission(Manifest.permission.CAMERA, PermissionRequestType.QR_CAMERA,
                new QrCameraPermissionCallback(this, callback));

        return null;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onQRResult(LabelState event) {
        // Unregisters first, so later LabelState events no longer reach this handler.
        this.eventBus.unregister(this);

        if (event.checked) {

            // The response is obtained from its provider at the moment a scan succeeds.
            final GetQRPaymentDocumentResponse response = responseProvider.get();

            String content = event.label;
            QRPaymentDTO payment;
            try {
                // Parse errors are reported as QR_PAYMENT_NOT_PARSABLE, not passed to the event
                // bus.
                payment = parseQrPayment(content);
            } catch (Exception e) {
                callback.onFailure(
                        new NativeException(NativeException.ErrorCode.QR_PAYMENT_NOT_PARSABLE));
                return;
            }

            // Bank code, beneficiary account, beneficiary name and tax number are required. Bank
            // title, amount and details are optional, so {"BC":"1","BA":"2","BN":"x","BX":"3"} is
            // valid.
            boolean isPayment =
                    payment != null && !NullUtils.isEmptyString(payment.getBankCode())
                            && !NullUtils.isEmptyString(payment.getBeneficiaryAccount())
                            && !NullUtils.isEmptyString(payment.getBeneficiaryName())
                            && !NullUtils.isEmptyString(payment.getBeneficiaryTaxNumber());

            if (isPayment) {
                response.setDto(payment);
                callback.onSuccess(new GetQRPaymentDocumentResult(response));
            } else {
                callback.onFailure(new NativeException(NativeException.ErrorCode.QR_PAYMENT_NOT_VALID));
            }

        } else {
            // A scan that ends with checked false is reported as cancelled.
            callback.onFailure(
                    new NativeException(NativeException.ErrorCode.QR_READ_CANCELED));
        }
    }

}
