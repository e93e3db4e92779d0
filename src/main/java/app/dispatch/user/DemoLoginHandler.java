/*
 * Performs a demo login. execute takes the current user from UserService and stores it in the
 * shared userHolder. It then builds a demo data provider from the service's two demo maps and
 * returns it with the user and session id. It also schedules a demo-mode dialog on the main
 * activity's UI thread. On the first dismissal, a step counter kept in preferences under
 * DEMO_PREVIEW advances through LoginPresenter.PreviewTip values and wraps back to the first.
 * demoAlertShown lets the counter move at most once per handler instance.
 */
package app.dispatch.user;

import app.core.AppPreferences;
import app.core.DialogUtils;
import app.dispatch.base.BaseActionHandler;
import app.service.UserService;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoDemoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoDemoLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.DemoUserDataProviderImpl;

public class DemoLoginHandler extends BaseActionHandler {

  /**
   * The field named userSession holds the UserService that supplies the user and the demo data.
   */
  public UserService userSession;
  public AppPreferences preferences;

  public Boolean demoAlertShown = false;

  public DemoLoginHandler() {
    super(DoDemoLoginAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {

    User user = userSession.getCurrentUser();
    // The user is stored in userHolder before the result is built, so other handlers reading the
    // holder see the demo user.
    userHolder.setUser(user);

    DemoUserDataProviderImpl impl = new DemoUserDataProviderImpl();
    impl.setDemoDataMap(userSession.getDemoDataTypes());
    impl.setMultipleDemoDataMap(userSession.getDemoData());

    // runOnUiThread posts the dialog to the UI thread, or runs it at once if already there.
    // Showing the dialog does not wait for dismissal, so the result is returned without waiting
    // for the user.
    IfobsApplication.mainActivity.runOnUiThread(this::showDemoAlert);

    // Requires getCurrentUser to return a non-null user, since its session id is read here.
    return new DoDemoLoginResult(user, user.getSessionId(), impl);
  }

  public void showDemoAlert() {

    Context context = IfobsApplication.mainActivity;
    Dialog dialog = DialogUtils.buildDialog(
      context.getString(StringIds.demoMode),
      context.getString(StringIds.demoAlertMessage),
      null,
      null,
      true,
      context,
      null,
      null);

    // The method reference is bound to this handler instance, so this instance's demoAlertShown
    // flag decides whether the counter moves.
    dialog.setOnDismissListener(this::onDemoAlertDismissed);
    dialog.show();
  }

  public void onDemoAlertDismissed(DialogInterface dialogInterface) {
    if (demoAlertShown) {
      return;
    }

    // The step defaults to 0 when nothing is stored yet, so the first dismissal picks the first
    // tip and stores 1.
    Integer demoPreviewStep = preferences.getPrefs().getInt("DEMO_PREVIEW", 0);

    // advance the stored preview step, starting over after the last tip
    LoginPresenter.PreviewTip tip;
    // Example with three tips: stored steps 0, 1 and 2 pick tips 0, 1 and 2 and store 1, 2 and 3.
    // A stored 3 picks tip 0 and stores 1, so the next cycle resumes at the second tip.
    if (LoginPresenter.PreviewTip.values().length > demoPreviewStep) {
      tip = LoginPresenter.PreviewTip.values()[demoPreviewStep];
      preferences.getPrefs().edit().putInt("DEMO_PREVIEW", demoPreviewStep + 1).apply();
    } else {
      tip = LoginPresenter.PreviewTip.values()[0];
      preferences.getPrefs().edit().putInt("DEMO_PREVIEW", 1).apply();
    }

    // The flag is set after the preference write, so a later dismissal of any dialog from this
    // instance returns early without touching the counter.
    demoAlertShown = true;
  }

}
