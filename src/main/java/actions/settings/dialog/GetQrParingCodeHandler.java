/*
 * Obtains a QR pairing code asynchronously. It asks for camera permission, and if permission is
 * granted and a camera exists, it subscribes itself to the event bus, posts a SearchFilter event
 * and waits for a LabelState event carrying the scan outcome. executeAction always returns null.
 * The caller learns the result only through the callback kept in resultCallback, which onQRResult
 * completes once before unsubscribing.
 */
package actions.settings.dialog;

import android.Manifest;

import app.core.DialogUtils;
import app.dispatch.action.AbstractActionHandler2;
import app.event.LabelState;
import app.event.SearchFilter;
import app.util.CommonUtilsKt;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import org.greenrobot.eventbus.ThreadMode;

import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetCertificateQRParingCodeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetCertificateQRParingCodeResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class GetQrParingCodeHandler
        extends AbstractActionHandler2 {
    public org.greenrobot.eventbus.EventBus eventBus;

    /**
     * Holds the callback of the latest request. A new startQrScan overwrites it, so only one scan
     * can be pending per handler.
     */
    public Callback<GetCertificateQRParingCodeResult> resultCallback;

    public GetQrParingCodeHandler() {
        super(GetCertificateQRParingCodeAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context,
                                Callback callback) {
        GetCertificateQRParingCodeAction request = (GetCertificateQRParingCodeAction) action;

        return startQrScan(callback);
    }

    public GetCertificateQRParingCodeResult startQrScan(Callback callback) {
        resultCallback = callback;
        // Drops any subscription left from an earlier request before asking for permission, so a
        // stale LabelState cannot reach this handler while permission is pending.
        eventBus.unregister(this);

        CommonUtilsKt.requestSinglePermission(
                Manifest.permission.CAMERA,
                PermissionRequestType.QR_CAMERA,
                permitted -> onCameraPermission(callback, permitted));

        return null;
    }

    public void onCameraPermission(Callback callback, Boolean permitted) {
        if (permitted) {
            if (DialogUtils.hasCamera()) {
                // Registration comes before the post so the LabelState answer is not missed.
                eventBus.register(this);
                eventBus.post(new SearchFilter());
            } else {
                callback.onFailure(
                        new NativeException(NativeException.ErrorCode.CAMERA_NOT_SUPPORTED));
            }
        } else {
            callback.onFailure(
                    new NativeException(NativeException.ErrorCode.PERMISSION_NOT_GRANTED));
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onQRResult(LabelState event) {
        // Unsubscribing first makes each registration deliver at most one result, even if more
        // LabelState events follow.
        eventBus.unregister(this);
        if (event.checked) {
            String code = event.label;
            GetCertificateQRParingCodeResult result =
                    new GetCertificateQRParingCodeResult(code);

            resultCallback.onSuccess(result);
        } else {
            resultCallback.onFailure(
                    new NativeException(NativeException.ErrorCode.QR_READ_CANCELED));
        }
    }
}
