/*
 * Runs on the UI thread, where it finds the floating button container in the main activity. It
 * then asks DialogUtils to hide the buttons, passing the token taken from the hide action.
 */
package app.dispatch.floating;

import app.core.DialogUtils;
import app.ui.resources.ResourceIds;

import android.widget.FrameLayout;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.floating.HideFloatingButtonAction;

/**
 * Task to hide the floating button.
 */
public class HideFloatingButtonTask implements Runnable {

    /**
     * Its token is read only when run executes, not when the task is created.
     */
    public final HideFloatingButtonAction hideAction;

    /**
     * @param handler обработчик
     * @param hideAction действие для скрытия кнопок
     */
    public HideFloatingButtonTask(HideFloatingButtonHandler handler, final HideFloatingButtonAction hideAction) {
        super();
        this.hideAction = hideAction;
    }

    @Override
    public void run() {
        FrameLayout floatingLayout = (FrameLayout) IfobsApplication.mainActivity.findViewById(ResourceIds.floatingButtonContainer);
        DialogUtils.hideFloatingButtons(floatingLayout, hideAction.getToken());
    }
}
