/*
 * Runs on the UI thread to display the floating buttons described by the request inside the main
 * activity's floating button container. DialogUtils gets a result callback for the chosen
 * FloatingButtonAction. That callback obtains a ShowFloatingButtonResponse from the handler's
 * provider, records the action in it and delivers it to the dispatch callback as a
 * ShowFloatingButtonResult.
 */
package app.dispatch.floating;

import app.core.DialogUtils;
import app.session.ResultCallback;
import app.ui.resources.ResourceIds;

import android.widget.FrameLayout;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.floating.ShowFloatingButtonResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Task to show the floating button.
 */
public class ShowFloatingButtonTask implements Runnable {

    public final ShowFloatingButtonRequest request;
    public final Callback callback;
    public final MainActivity activity;
    /**
     * Held so the response provider is read from the handler at selection time rather than at
     * construction.
     */
    public final ShowFloatingButtonHandler handler;

    /**
     * @param handler обработчик
     * @param activity главнная активити
     * @param request действие для отображения кнопоки
     * @param callback callback
     */
    public ShowFloatingButtonTask(ShowFloatingButtonHandler handler, final MainActivity activity,
            final ShowFloatingButtonRequest request, final Callback callback) {
        super();
        this.handler = handler;
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The container is looked up on each run, so the activity's current view is used.
        FrameLayout floatingLayout = (FrameLayout) activity.findViewById(ResourceIds.floatingButtonContainer);
        ResultCallback rc = new ResultCallback() {
            @Override
            public void call(Object in) {
                // The value passed by DialogUtils must be a FloatingButtonAction; any other type
                // makes this cast throw ClassCastException.
                FloatingButtonAction action = (FloatingButtonAction) in;
                ShowFloatingButtonResponse showAmountFilterDialogResponse = handler.responseProvider.get();
                showAmountFilterDialogResponse.setSelectedAction(action);
                callback.onSuccess(new ShowFloatingButtonResult(showAmountFilterDialogResponse));
            }
        };

        DialogUtils.showFloatingButtons(request, rc, floatingLayout);
    }
}
