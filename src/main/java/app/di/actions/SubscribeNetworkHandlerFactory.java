/*
 * Creates a new SubscribeNetworkHandler on each get() call. It passes the Context from the first
 * provider to the handler's constructor, then sets the handler's userHolder field from the second
 * provider.
 */
package app.di.actions;

import android.content.Context;

import ua.com.cs.ifobs.mobile.android.rpc.handler.platform.SubscribeNetworkHandler;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SubscribeNetworkHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<UserHolder> userHolder;

    public SubscribeNetworkHandlerFactory(javax.inject.Provider<Context> contextProvider,
                                          javax.inject.Provider<UserHolder> userHolder) {
        this.contextProvider = contextProvider;

        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // The context is resolved from its provider on every call, so each handler gets whatever
        // Context the provider returns at that moment.
        SubscribeNetworkHandler instance = new SubscribeNetworkHandler(contextProvider.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
