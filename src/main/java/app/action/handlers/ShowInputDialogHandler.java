/*
 * Shows a generic input dialog on the UI thread and maps its outcome to the dispatch callback: a
 * response becomes a ShowInputDialogResult, and a cancel becomes a USER_CANCELED failure. execute2
 * only schedules the work. The mapping is done in showInputDialog, which is static and uses no
 * handler state.
 */
package app.action.handlers;

import app.dispatch.action.AbstractActionHandler2;
import app.core.DialogUtils;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowInputDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowInputDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowInputDialogHandler extends AbstractActionHandler2 {

    public ShowInputDialogHandler() {
        super(ShowInputDialogAction.class);
    }

    public static void showInputDialog(ShowInputDialogRequest request, Callback callback) {
        // The main activity is read again here at call time, after execute2 has found it non-null.
        DialogUtils.showInputDialog(
                request,
                IfobsApplication.mainActivity,
                (response) -> {
                    callback.onSuccess(new ShowInputDialogResult((ShowInputDialogResponse) response));
                },
                (errorCode) -> {
                    // Every cancel maps to USER_CANCELED, whatever error code the dialog passes.
                    callback.onFailure(new NativeException(NativeException.ErrorCode.USER_CANCELED));
                }
        );
    }

    @Override
    public Result execute2(Action action, ExecutionContext executionContext, Callback callback) {
        ShowInputDialogRequest request = ((ShowInputDialogAction) action).getRequest();
        Activity activity = IfobsApplication.mainActivity;
        // With no main activity nothing is scheduled, and the callback is never answered.
        if (activity != null) {
            activity.runOnUiThread(() ->
                    showInputDialog(request, callback));
        }
        return null;
    }
}
