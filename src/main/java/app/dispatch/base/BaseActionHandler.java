/*
 * Common base for the dispatch handlers. execute logs the action and runs the handle →
 * executeAction → doExecute → executeSync chain, then turns any exception into an ActionException.
 * currentUser reads the logged-in user from userHolder. Subclasses override one step of that
 * chain. userHolder must be assigned before the first currentUser call, which the providers do
 * right after construction.
 */
package app.dispatch.base;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.server.actionhandler.AbstractActionHandler;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.ActionException;
import com.gwtplatform.dispatch.shared.Result;

import java.io.IOException;

import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.exception.NotSupportedDemoException;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.exception.UnknownServerException;
import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseActionHandler<A extends Action<R>, R extends Result> extends AbstractActionHandler<A, R> {

  public Logger logger;
  public UserHolder userHolder;

  public BaseActionHandler(Class<A> actionType) {
    super(actionType);
    // The logger is keyed by the runtime subclass, so log entries name the concrete handler rather
    // than this base class.
    this.logger = LoggerFactory.getLogger(this.getClass());
  }

  public User currentUser() {
    final User user = this.userHolder.getUser();
    // A holder with no user means there is no session. When this is raised inside handle, execute
    // turns the ServerException into a WrapperActionException.
    if (user == null) {
      throw new ServerException(ServerException.ErrorCode.NOT_LOGGINED);
    }
    return user;
  }

  @Override
  public R execute(A action, ExecutionContext context) throws ActionException {
    // Only Exception is caught, so an Error passes through without being logged or wrapped.
    try {
      this.logger.info("execute: " + action.getClass().getSimpleName());
      return (R) handle(action, context);
    } catch (Exception e) {
      this.logger.error(e.getMessage(), e);
      this.logger.error(action.getClass().getSimpleName() + ": " + e.toString(), e);
      // Known application errors are wrapped so the client can tell them apart
      if (((e instanceof ServerException)) || ((e instanceof UnknownServerException))
              || ((e instanceof NativeException)) || ((e instanceof NotSupportedDemoException))) {
        throw new WrapperActionException(e);
      }
      // Any other exception becomes a plain ActionException, including the
      // UnsupportedOperationException from executeSync.
      throw new ActionException(e);
    }
  }

  @Override
  public void undo(A action, R result, ExecutionContext context) {
  }

  public Result handle(A paramA, ExecutionContext paramExecutionContext)
          throws IOException {
    return executeAction(paramA, paramExecutionContext);
  }

  public Result executeAction(A action, ExecutionContext context) {
    return doExecute(action, context);
  }

  public Result doExecute(A action, ExecutionContext context) {
    return executeSync(action, context);
  }

  public Result executeSync(A action, ExecutionContext context) {
    // This is the last step of the default chain. A subclass that overrides none of handle,
    // executeAction, doExecute or executeSync fails here, with its own class name as the message.
    throw new UnsupportedOperationException(getClass().getName());
  }

  public User getCurrentUser() {
    return currentUser();
  }
}
