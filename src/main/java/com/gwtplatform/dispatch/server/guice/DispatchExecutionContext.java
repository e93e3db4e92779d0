package com.gwtplatform.dispatch.server.guice;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.ActionException;
import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.ServiceException;
import com.gwtplatform.dispatch.shared.UnsupportedActionException;

import java.util.concurrent.CountDownLatch;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Runs nested actions through the same dispatch and waits for their first answer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DispatchExecutionContext implements ExecutionContext {

    public final AndroidDispatch dispatch;

    public DispatchExecutionContext(AndroidDispatch dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public <A extends Action<R>, R extends Result> R execute(A action) throws ActionException, ServiceException {
        final Object[] outcome = new Object[2];
        final CountDownLatch answered = new CountDownLatch(1);
        dispatch.execute(action, new Callback() {
            @Override
            public void onSuccess(Object result) {
                if (answered.getCount() > 0) {
                    outcome[0] = result;
                    answered.countDown();
                }
            }

            @Override
            public void onFailure(Throwable caught) {
                if (answered.getCount() > 0) {
                    outcome[1] = caught == null ? new ActionException() : caught;
                    answered.countDown();
                }
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServiceException(e);
        }
        final Throwable failure = (Throwable) outcome[1];
        if (failure instanceof ActionException) {
            throw (ActionException) failure;
        }
        if (failure instanceof ServiceException) {
            throw (ServiceException) failure;
        }
        if (failure != null) {
            throw new ActionException(failure);
        }
        return (R) outcome[0];
    }

    @Override
    public <A extends Action<R>, R extends Result> void undo(A action, R result) throws ActionException, ServiceException {
        final ActionHandler handler = dispatch.getHandler(action.getClass());
        if (handler == null) {
            throw new UnsupportedActionException(action);
        }
        handler.undo(action, result, this);
    }
}
