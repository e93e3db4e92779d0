package com.gwtplatform.dispatch.server;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * A handler that reports its outcome through the callback instead of returning it; the dispatch
 * calls this method rather than execute(action, context).
 */
public interface AsyncHandler<A extends Action<R>, R extends Result> extends ActionHandler<A, R> {

    void execute(A action, ExecutionContext context, Callback<R> callback);
}
