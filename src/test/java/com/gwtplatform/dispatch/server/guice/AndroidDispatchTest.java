package com.gwtplatform.dispatch.server.guice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dispatch.action.AbstractActionHandler2;
import app.dispatch.base.BaseActionHandler;
import app.dispatch.ping.PingHandler;
import app.dispatch.utils.CloneHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsupportedActionException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.action.common.ping.PingAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.ping.PingResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.utils.CloneAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.utils.CloneResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AndroidDispatchTest {

    /** Records every answer the dispatch gives. */
    static class Answers implements Callback<Object> {
        final List<Object> results = new ArrayList<>();
        final List<Throwable> failures = new ArrayList<>();

        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onFailure(Throwable caught) {
            failures.add(caught);
        }
    }

    private static Answers run(AndroidDispatch dispatch, Action<?> action) {
        Answers answers = new Answers();
        dispatch.execute(action, answers);
        return answers;
    }

    @Test
    public void registeredHandlersAnswerAndOthersFailThroughTheCallback() {
        AndroidDispatch dispatch = new MaskedDispatch();
        dispatch.register(new PingHandler());
        dispatch.register(new CloneHandler());

        Answers ping = run(dispatch, new PingAction());
        assertTrue(ping.failures.isEmpty());
        assertEquals(1, ping.results.size());
        assertTrue(ping.results.get(0) instanceof PingResult);

        CloneAction clone = new CloneAction();
        PingResult request = new PingResult();
        clone.setRequest(request);
        Answers cloned = run(dispatch, clone);
        assertTrue(cloned.failures.isEmpty());
        assertSame(request, ((CloneResult) cloned.results.get(0)).getResponse());

        Answers unknown = run(dispatch, new Action<Result>() {
            public String getServiceName() {
                return "x";
            }

            public boolean isSecured() {
                return false;
            }
        });
        assertTrue(unknown.results.isEmpty());
        assertTrue(unknown.failures.get(0) instanceof UnsupportedActionException);
    }

    @Test
    public void serverExceptionOfAHandlerArrivesAsWrapperActionException() {
        AndroidDispatch dispatch = new AndroidDispatch();
        // Overrides the last entry name of the chain, so execute() reaches it through all others.
        dispatch.register(new BaseActionHandler<PingAction, PingResult>(PingAction.class) {
            @Override
            public Result executeSync(PingAction action, ExecutionContext context) {
                throw new ServerException(ServerException.ErrorCode.NOT_LOGGINED);
            }
        });

        Answers answers = run(dispatch, new PingAction());
        assertTrue(answers.results.isEmpty());
        WrapperActionException failure = (WrapperActionException) answers.failures.get(0);
        assertEquals(ServerException.ErrorCode.NOT_LOGGINED, ((ServerException) failure.exception).getErrorCode());
        assertEquals(ServerException.class.getName(), failure.exceptionClassName);
    }

    @Test
    public void callbackHandlerIsAnsweredOnceAndItsReturnedResultIsDelivered() {
        AndroidDispatch dispatch = new AndroidDispatch();
        dispatch.register(new AbstractActionHandler2<PingAction, PingResult>(PingAction.class) {
            @Override
            public Result execute2(PingAction action, ExecutionContext context, Callback<PingResult> callback) {
                PingResult result = new PingResult();
                callback.onSuccess(result);
                return result;
            }
        });
        dispatch.register(new AbstractActionHandler2<CloneAction, CloneResult>(CloneAction.class) {
            @Override
            public Result doExecute(CloneAction action, ExecutionContext context, Callback<CloneResult> callback) {
                return new CloneResult(action.getRequest());
            }
        });

        assertEquals(1, run(dispatch, new PingAction()).results.size());
        Answers cloned = run(dispatch, new CloneAction());
        assertEquals(1, cloned.results.size());
        assertNull(((CloneResult) cloned.results.get(0)).getResponse());
    }
}
