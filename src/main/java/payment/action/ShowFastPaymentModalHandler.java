/*
 * Shows the fast-payment modal on the fast-payment activity's UI thread, passing it the action's
 * debit and credit and the dispatch callback. execute2 returns null. The modal's outcome goes
 * straight to the callback. When no fast-payment activity is set, nothing is shown and the
 * callback is never called.
 */
package payment.action;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.core.DialogUtils;
import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowFastPaymentModalAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowFastPaymentModalHandler extends AbstractActionHandler2 {

    public ShowFastPaymentModalHandler() {
        super(ShowFastPaymentModalAction.class);
    }

    @Override
    public Result execute2(Action action, ExecutionContext context,
            final Callback callback) {

        final ShowFastPaymentModalAction fastPaymentModalAction = (ShowFastPaymentModalAction) action;

        // Uses IfobsApplication.fastPaymentActivity, not the current activity, to host the modal.
        Activity activity = IfobsApplication.fastPaymentActivity;
        if (activity != null) {
            activity.runOnUiThread(
                    () -> DialogUtils.INSTANCE
                            .showFastPayment(activity, callback, fastPaymentModalAction.getDebit(),
                                    fastPaymentModalAction.getCredit()));
        }

        // The null return only means no immediate result. The modal reports through the callback
        // it was given.
        return null;

    }

}
