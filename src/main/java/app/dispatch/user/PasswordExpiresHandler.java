/*
 * Shows the password-expiry dialog for a ShowPasswordExpiresDialogAction and reports the user's
 * choice asynchronously. execute schedules the dialog on the current activity's UI thread and
 * returns null. The callback later receives a ShowPasswordExpiresDialogResult wrapping the chosen
 * type, once DialogUtils calls back with it.
 */
package app.dispatch.user;

import app.core.DialogUtils;
import app.dispatch.CallbackActionHandler;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.PasswordExpiresResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowPasswordExpiresDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowPasswordExpiresDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class PasswordExpiresHandler extends CallbackActionHandler {

  public PasswordExpiresHandler() {
    super(ShowPasswordExpiresDialogAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context, final Callback callback) {
    final ShowPasswordExpiresDialogAction passwordAction = (ShowPasswordExpiresDialogAction) action;
    final Activity activity = IfobsApplication.currentActivity;

    // Without a current activity nothing is shown and the callback is never invoked, so the caller
    // receives no result.
    if (activity != null) {

      //ui call
      activity.runOnUiThread(() -> showPasswordExpiresDialog(passwordAction, callback));

    }
    return null;
  }


  /**
   * IfobsApplication.currentActivity is read again when this runs. It can differ from the activity
   * checked in execute if it changed in between.
   */
  public static void showPasswordExpiresDialog(ShowPasswordExpiresDialogAction action, final Callback callback) {
    DialogUtils.showPasswordExpires(IfobsApplication.currentActivity, action.getRequest(),
      type -> {
        PasswordExpiresResponse response = new PasswordExpiresResponse(type);
        ShowPasswordExpiresDialogResult result = new ShowPasswordExpiresDialogResult(response);
        callback.onSuccess(result);
      });
  }
}
