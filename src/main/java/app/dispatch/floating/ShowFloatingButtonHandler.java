/*
 * Shows floating buttons by posting a ShowFloatingButtonTask with the handler, the main activity,
 * the request and the callback to the UI thread. When a button is picked, the task reads this
 * handler's responseProvider to build the response. That field must therefore be set, as
 * ShowFloatingButtonProvider does, before a selection is reported.
 */
package app.dispatch.floating;

import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.common.floating.ShowFloatingButtonAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.floating.ShowFloatingButtonResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

import javax.inject.Provider;

public class ShowFloatingButtonHandler extends AbstractActionHandler2<ShowFloatingButtonAction, ShowFloatingButtonResult> {

    /**
     * Kept as a provider: get() is called once for each selection the task reports.
     */
    public Provider<ShowFloatingButtonResponse> responseProvider;

    public ShowFloatingButtonHandler() {
        super(ShowFloatingButtonAction.class);
    }

    @Override
    public ShowFloatingButtonResult execute(ShowFloatingButtonAction action, ExecutionContext context, Callback callback) {
        ShowFloatingButtonRequest request = action.getRequest();
        MainActivity activity = IfobsApplication.mainActivity;

        // Without a main activity no task is posted and the callback is never called.
        if (activity != null) {
            ShowFloatingButtonTask showFloatingButtonTask = new ShowFloatingButtonTask(this, activity, request, callback);
            activity.runOnUiThread(showFloatingButtonTask);
        }
        // The result reaches the caller through the callback, so execute returns null.
        return null;
    }
}
