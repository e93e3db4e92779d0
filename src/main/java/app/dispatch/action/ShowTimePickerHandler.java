/*
 * Dispatch handler for ShowTimePickerAction that answers through its Callback. It takes the
 * ShowTimePickerRequest out of the action and posts a ShowTimePickerRunnable to the main Looper,
 * where the dialog is shown.
 */
package app.dispatch.action;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.CallbackActionHandler;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowTimePickerRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowTimePickerAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowTimePickerHandler extends CallbackActionHandler {

    public ShowTimePickerHandler() {
        super(ShowTimePickerAction.class);
    }

    @Override
    public Result executeWithCallback(final Action action, final ExecutionContext context, final Callback callback) {
        // The constructor passes ShowTimePickerAction.class to the base class. Any other action
        // type that reaches this cast throws ClassCastException.
        final ShowTimePickerRequest request = ((ShowTimePickerAction) action).getRequest();
        new Handler(Looper.getMainLooper()).post(new ShowTimePickerRunnable(this, callback, request));
        // The result is delivered through the callback once a time is picked.
        return null;
    }
}
