/*
 * Handles ShowRefusePasswordChangeFormAction by posting a RefusePasswordChangeRunnable to the
 * current activity's UI thread and returning null. The dialog answer arrives later through the
 * callback.
 */
package actions.settings.dialog;

import android.app.Activity;

import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowRefusePasswordChangeFormAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowRefusePasswordChangeFormHandler
    extends AbstractActionHandler2 {

  public ShowRefusePasswordChangeFormHandler() {
    super(ShowRefusePasswordChangeFormAction.class);
  }

  @Override
  public Result executeAction(Action action, ExecutionContext context,
                              Callback callback) {
    ShowRefusePasswordChangeFormAction requestAction = (ShowRefusePasswordChangeFormAction) action;

    Activity activity = IfobsApplication.currentActivity;
    // With no current activity nothing is posted and the callback is never called, so the caller
    // receives no result for this action.
    if (activity != null) {
      activity.runOnUiThread(new RefusePasswordChangeRunnable(this, callback));
    }
    return null;
  }
}
