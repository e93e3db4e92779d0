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
    public v.b.a.c eventBus;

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
        eventBus.l(this);

        CommonUtilsKt.requestPermission(
                Manifest.permission.CAMERA,
                PermissionRequestType.QR_CAMERA,
                permitted -> onCameraPermission(callback, permitted));

        return null;
    }

    public void onCameraPermission(Callback callback, Boolean permitted) {
        if (permitted) {
            if (DialogUtils.hasCamera()) {
                eventBus.j(this);
                eventBus.f(new SearchFilter());
            } else {
                callback.onFailure(
                        new NativeException(NativeException.ErrorCode.CAMERA_NOT_SUPPORTED));
            }
        } else {
            callback.onFailure(
                    new NativeException(NativeException.ErrorCode.PERMISSION_NOT_GRANTED));
        }
    }

    @v.b.a.j_2(threadMode = ThreadMode.MAIN)
    public void onQRResult(LabelState event) {
        eventBus.l(this);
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
