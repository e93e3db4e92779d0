/*
 * Creates a new SelectAccountListHandler on each get call, passing the resolved AccountService to
 * its constructor and then setting the user holder field. The Context provider is stored on the
 * handler unresolved, which leaves obtaining a context to the handler.
 */
package app.dispatch.account;

import android.content.Context;

import app.service.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ContextHandlerFactory implements Factory {

    public final Provider<AccountService> sessionProvider;

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<Context> contextProvider;

    public ContextHandlerFactory(Provider<AccountService> sessionProvider, Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
        this.sessionProvider = sessionProvider;
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The service is a constructor argument, while the remaining dependencies are assigned to
        // fields after construction.
        SelectAccountListHandler handler = new SelectAccountListHandler(sessionProvider.get());
        handler.userHolder = userHolderProvider.get();
        // The handler receives the provider itself, not a resolved context.
        handler.contextProvider = contextProvider;
        return handler;
    }
}
