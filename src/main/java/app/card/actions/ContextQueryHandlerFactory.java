/*
 * Each get() builds a new SelectCardListHandler2. The CardService is fetched and passed to its
 * constructor, and the UserHolder is set. The Context provider itself is kept, so the handler can
 * get a Context when it needs one.
 */
package app.card.actions;

import android.content.Context;

import app.service.CardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ContextQueryHandlerFactory implements Factory {
    public final Provider<CardService> serviceProvider;
    public final Provider<UserHolder> userProvider;
    public final Provider<Context> contextProvider;

    public ContextQueryHandlerFactory(Provider<CardService> serviceProvider, Provider<UserHolder> userProvider, Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SelectCardListHandler2 instance = new SelectCardListHandler2(serviceProvider.get());
        instance.userHolder = this.userProvider.get();
        // A provider is stored rather than a Context, so no Context is fetched while the handler
        // is built.
        instance.contextProvider = this.contextProvider;
        return instance;
    }
}
