/*
 * Dagger factory for MustUpdateAppHandler: each get call makes a new handler, resolves the
 * UserHolder once and hands over the Context provider unresolved.
 */
package app.dispatch.action;

import android.content.Context;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class MustUpdateAppHandlerProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<Context> contextProvider;

    public MustUpdateAppHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        MustUpdateAppHandler instance = new MustUpdateAppHandler();
        instance.userHolder = userHolderProvider.get();
        // The provider itself is stored, not a Context, so a Context is fetched only when the
        // handler calls get on it.
        instance.contextProvider = contextProvider;
        return instance;
    }
}
