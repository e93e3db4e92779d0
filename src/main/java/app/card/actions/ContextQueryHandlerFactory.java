package app.card.actions;

import android.content.Context;

import app.service.CardService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a SelectCardListHandler2 with the service resolved once per get().
 */
public final class ContextQueryHandlerFactory implements c {
    public final a_2<CardService> serviceProvider;
    public final a_2<UserHolder> userProvider;
    public final a_2<Context> contextProvider;

    public ContextQueryHandlerFactory(a_2<CardService> serviceProvider, a_2<UserHolder> userProvider, a_2<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SelectCardListHandler2 instance = new SelectCardListHandler2(serviceProvider.get());
        instance.userHolder = this.userProvider.get();
        // contextProvider is passed unresolved, so the handler resolves the context only when it
        // uses it.
        instance.contextProvider = this.contextProvider;
        return instance;
    }
}
