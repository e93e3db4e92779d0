/*
 * Registers itself on the event bus when constructed and forwards SMS codes to the callback stored
 * by the latest subscribe call. subscribe answers synchronously with a result holding a null code.
 * Each later SmsCodeEvent calls onSuccess again, so one subscription can receive many results.
 */
package app.di.actions;

import app.event.MenuEntry;
import ua.com.cs.ifobs.mobile.android.gcm.SmsCodeEvent;
import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import org.greenrobot.eventbus.ThreadMode;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SbrfSubscribeOnSmsWithCodeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SbrfSubscribeOnSmsWithCodeResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class SbrfSmsSubscribeHandler extends AbstractActionHandler2 {
    public Callback<SbrfSubscribeOnSmsWithCodeResult> callback;

    public SbrfSmsSubscribeHandler(org.greenrobot.eventbus.EventBus eventBus) {
        super(SbrfSubscribeOnSmsWithCodeAction.class);
        eventBus.register(this);
    }

    @Override
    public Result execute(Action input, ExecutionContext context, Callback callback) {
        return subscribe(callback);
    }

    public SbrfSubscribeOnSmsWithCodeResult subscribe(Callback callback) {
        this.callback = callback;

        return new SbrfSubscribeOnSmsWithCodeResult(null);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceiveSmsWithCode(MenuEntry response) {
        // MenuEntry events of other types, and any events arriving before the first subscribe, are
        // ignored. POSTING mode runs this method on the thread that posted the event.
        if (callback != null && response instanceof SmsCodeEvent) {
            callback.onSuccess(new SbrfSubscribeOnSmsWithCodeResult(((SmsCodeEvent) response).code));
        }
    }
}
