/*
 * Handles the amount-filter dialog action. It takes the dialog data from the action's request and
 * hands it, with the caller's callback, to a ShowAmountFilterDialogTask posted to the main
 * activity's UI thread. The outcome does not come back from execute; it reaches the caller later
 * through the callback, once the user closes the dialog.
 */
package app.dispatch.amountfilter;

import app.dispatch.action.AbstractActionHandler2;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.document.filter.amount.ShowAmountFilterDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.filter.amount.ShowAmountFilterDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Фильтр по сумме. Обработчик действий для показа диалогового окна.
 */
public class ShowAmountFilterDialogHandler extends AbstractActionHandler2<ShowAmountFilterDialogAction, ShowAmountFilterDialogResult> {

    public ShowAmountFilterDialogHandler() {
        super(ShowAmountFilterDialogAction.class);
    }

    @Override
    public ShowAmountFilterDialogResult execute(ShowAmountFilterDialogAction action,
            ExecutionContext context, Callback callback) {

        ShowAmountFilterDialogDTO dialogDto = action.getRequest();
        Activity activity = IfobsApplication.mainActivity;

        // When no main activity is set, no task is posted, so the callback is not called.
        if (activity != null) {
            ShowAmountFilterDialogTask showAmountFilterDialogTask = new ShowAmountFilterDialogTask(this, dialogDto, callback);
            activity.runOnUiThread(showAmountFilterDialogTask);
        }
        // The task delivers the real result through the callback, so execute itself always returns
        // null.
        return null;
    }
}
