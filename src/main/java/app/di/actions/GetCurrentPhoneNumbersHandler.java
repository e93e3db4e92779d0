/*
 * Starts a READ_PHONE_STATE permission request and returns null at once. The phone numbers, or a
 * failure, reach the caller later through PhoneNumbersPermissionCallback, which receives the
 * permission outcome.
 */
package app.di.actions;

import android.Manifest;
import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;
import app.util.CommonUtilsKt;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetCurrentPhoneNumbersAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Get phone numbers from native device
 */
public class GetCurrentPhoneNumbersHandler extends AbstractActionHandler2 {

    public GetCurrentPhoneNumbersHandler() {
        super(GetCurrentPhoneNumbersAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context, final Callback callback) {
        // The activity that is current at execute time is captured and handed on. The callback
        // later reaches the telephony service through this activity, even if a different one is in
        // front by then.
        Activity activity = IfobsApplication.currentActivity;

        String readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE;

        CommonUtilsKt.requestSinglePermission(readPhoneStatePermission, PermissionRequestType.READ_PHONE_STATE,
                new PhoneNumbersPermissionCallback(this, activity, callback));
        return null;
    }

}
