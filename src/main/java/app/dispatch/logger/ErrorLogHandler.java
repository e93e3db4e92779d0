/*
 * Accepts an error log from the client and forwards its request, together with the inherited
 * currentUser() value, to ErrorLogService.sendErrorLog. It then answers with an empty
 * ErrorLogResult in every case.
 */
package app.dispatch.logger;

import app.dispatch.base.BaseActionHandler;

import app.service.ErrorLogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.logger.ErrorLogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.logger.ErrorLogResult;

public class ErrorLogHandler extends BaseActionHandler {

    public ErrorLogService loggerService;

    public ErrorLogHandler() {
        super(ErrorLogAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        ErrorLogAction errorLogAction = (ErrorLogAction) action;
        // When userHolder holds no user, the log is dropped without a message and the caller still
        // gets a normal result, so no error reaches the client.
        if (userHolder.getUser() != null) loggerService.sendErrorLog(errorLogAction.getRequest(), currentUser());
        return new ErrorLogResult();
    }
}
