package app.dispatch.logger;

import app.service.ErrorLogService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new ErrorLogHandler on each get(). userHolder must be assigned as well, since execute
 * reads it directly.
 */
public final class ErrorLogHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<ErrorLogService> loggerServiceProvider;

    public ErrorLogHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ErrorLogService> loggerServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.loggerServiceProvider = loggerServiceProvider;
    }

    @Override
    public Object get() {
        ErrorLogHandler provided = new ErrorLogHandler();
        provided.userHolder = userHolderProvider.get();
        provided.loggerService = loggerServiceProvider.get();
        return provided;
    }
}
