package payment.action;

import app.core.DialogUtils;
import app.event.SearchFilter;
import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Continues the QR flow after the camera permission request. Failures are reported here. A
 * successful scan is reported later from handler.onQRResult.
 */
public class QrCameraPermissionCallback implements ResultCallback {
    public final QRPaymentDocumentHandler handler;
    public final Callback callback;

    public QrCameraPermissionCallback(QRPaymentDocumentHandler handler, Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void call(Object arg) {

        // arg must be a Boolean. A null argument fails on unboxing.
        if ((boolean) arg) {

            if (DialogUtils.hasCamera()) {
                // Listen for the scan result, then open the scanner
                handler.eventBus.register(handler);
                handler.eventBus.post(new SearchFilter());
            } else {
                // A granted permission without a camera fails here, and the handler is never
                // registered for scan results.
                callback.onFailure(new NativeException(NativeException.ErrorCode.CAMERA_NOT_SUPPORTED));
            }

        } else {
            // If user do not grant runtime permissions for QRCode scan we must inform about it
            callback.onFailure(new NativeException(NativeException.ErrorCode.PERMISSION_NOT_GRANTED));
        }

    }
}
