/*
 * Handles the create-message dialog action by showing a new-message dialog on the current
 * activity's UI thread. execute2 returns at once. The outcome reaches the caller later through a
 * ShowCreateMessageDialogCallback that wraps the dispatch callback. When no activity is current,
 * no dialog is shown and the callback is never called.
 */
package app.dispatch.message;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;
import app.session.UserSession;
import app.core.DialogUtils;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.message.ShowCreateMessageDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowCreateMessageDialogHandler extends AbstractActionHandler2 {

    /**
     * Set by ShowCreateMessageDialogHandlerProvider when the handler is built.
     */
    public Provider<ShowCreateMessageDialogResponse> responseProvider;
    /**
     * Read in showDialog for the attachment-removal flag, so it must be set before any action
     * runs.
     */
    public UserSession dialogSettings;

    public ShowCreateMessageDialogHandler() {
        super(ShowCreateMessageDialogAction.class);
    }

    @Override
    public Result execute2(Action action, ExecutionContext context,
            final Callback callback) {
        final ShowCreateMessageDialogRequest request = ((ShowCreateMessageDialogAction) action).getRequest();

        Activity activity = IfobsApplication.currentActivity;
        if (activity != null) {
            // The dialog is posted to the UI thread because execute2 may be called off the main
            // thread.
            activity.runOnUiThread(() -> showDialog(request, callback));
        }

        // The null return only means there is no immediate result. The dispatch callback receives
        // the outcome once the dialog finishes.
        return null;
    }

    public void showDialog(ShowCreateMessageDialogRequest request, Callback callback) {
        // The dialog is tied to IfobsApplication.currentActivity read again on the UI thread, not
        // to the activity checked in execute2.
        DialogUtils.showNewMessage(request.getMessageDTO(), request.getCanAddAttach(),
                dialogSettings.canRemoveAttachmentsOnEdit, IfobsApplication.currentActivity,
                new ShowCreateMessageDialogCallback(this, callback));
    }

}
