/*
 * Dispatch handler for HideSplashScreenAction: executeAction posts a new AddressBook event on the
 * EventBus and returns an empty HideSplashScreenResult.
 */
package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.event.AddressBook;
import ua.com.cs.ifobs.mobile.dispatch.action.android.HideSplashScreenAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.HideSplashScreenResult;

public class HideSplashScreenHandler extends BaseActionHandler {
    public org.greenrobot.eventbus.EventBus eventBus;

    public HideSplashScreenHandler() {
        super(HideSplashScreenAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // eventBus must already be injected by HideSplashScreenHandlerProvider; on a handler built
        // directly, this call throws NullPointerException.
        eventBus.post(new AddressBook());
        return new HideSplashScreenResult();
    }

}
