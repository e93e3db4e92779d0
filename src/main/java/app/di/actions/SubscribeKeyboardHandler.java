/*
 * Lets a caller subscribe to keyboard visibility changes. The handler registers on the event bus
 * at construction, and subscribe stores the callback and returns a first result at once. Each
 * PagingState event after that is passed to the stored callback.
 */
package app.di.actions;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import org.greenrobot.eventbus.ThreadMode;

import app.event.PagingState;
import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeKeyboardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeKeyboardResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Keyboard visibility changed handler
 */
public class SubscribeKeyboardHandler extends AbstractActionHandler2 {
    public Callback<SubscribeKeyboardResult> callback;

    public SubscribeKeyboardHandler(org.greenrobot.eventbus.EventBus eventBus) {
        super(SubscribeKeyboardAction.class);
        eventBus.register(this);
    }

    @Override
    public Result execute(Action input, ExecutionContext context, Callback callback) {
        return subscribe(callback);
    }

    public SubscribeKeyboardResult subscribe(Callback callback) {
        this.callback = callback;
        // The first result reports false, the keyboard height known to the application, and 0 in
        // the last field. Later results fill the same three positions from the event's flag,
        // offset and limit.
        return new SubscribeKeyboardResult(false, IfobsApplication.keyboardHeight, 0);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onKeyboardToggle(PagingState response) {
        if (callback != null) {
            callback.onSuccess(new SubscribeKeyboardResult(response.flag, response.offset, response.limit));
        }
    }
}
