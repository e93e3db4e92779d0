/*
 * Supplies ErrorLogHandler instances for Dagger: get() creates a new handler and assigns its
 * userHolder and loggerService from the providers.
 */
package app.dispatch.logger;

import app.service.ErrorLogService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ErrorLogHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ErrorLogService> loggerServiceProvider;

    public ErrorLogHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ErrorLogService> loggerServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.loggerServiceProvider = loggerServiceProvider;
    }

    @Override
    public Object get() {
        ErrorLogHandler provided = new ErrorLogHandler();
        // The handler needs userHolder as well as its service, because execute reads
        // userHolder.getUser() directly to decide whether to send the log.
        provided.userHolder = userHolderProvider.get();
        provided.loggerService = loggerServiceProvider.get();
        return provided;
    }
}
