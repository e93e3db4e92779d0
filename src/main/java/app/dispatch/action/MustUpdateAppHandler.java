/*
 * Dispatch handler for MustUpdateAppAction: it wraps the action in a MustUpdateAppRunnable, posts
 * that to the Android main Looper and returns a MustUpdateAppResult at once.
 */
package app.dispatch.action;

import android.os.Handler;
import android.os.Looper;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.android.MustUpdateAppAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.MustUpdateAppResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public final class MustUpdateAppHandler extends AbstractDispatchHandler {

    public MustUpdateAppHandler() {
        super(MustUpdateAppAction.class);
    }

    @Override
    public Result executeWithCallback(Action action, ExecutionContext context, Callback callback) {
        final MustUpdateAppAction mustUpdateAppAction = (MustUpdateAppAction) action;
        // The post queues the runnable on the main thread instead of running it here. The returned
        // result therefore reaches the caller before the runnable has executed.
        new Handler(Looper.getMainLooper()).post(new MustUpdateAppRunnable(this, mustUpdateAppAction));
        return new MustUpdateAppResult();
    }
}
