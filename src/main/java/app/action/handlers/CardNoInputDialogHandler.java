/*
 * Handles the card-number input action by taking its request and, when a main activity exists,
 * posting a CardNoInputDialogRunnable onto that activity's UI thread. That runnable shows the
 * dialog and later answers the dispatch callback.
 */
package app.action.handlers;

import app.dispatch.action.AbstractActionHandler2;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowCardNoInputDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class CardNoInputDialogHandler extends AbstractActionHandler2 {

	public CardNoInputDialogHandler() {
		super(ShowCardNoInputDialogAction.class);
	}

	@Override
	public Result execute2(Action action, ExecutionContext executionContext, Callback callback) {
		ShowCardNoInputDialogRequest request = ((ShowCardNoInputDialogAction) action).getRequest();
        // With no main activity nothing is posted, so the callback is never called from here.
        Activity activity = IfobsApplication.mainActivity;
        if (activity != null) {
			activity.runOnUiThread(new CardNoInputDialogRunnable(this, request, callback));
        }
		// The outcome reaches the caller later through the callback, so no immediate result is
		// returned.
		return null;
	}
}
