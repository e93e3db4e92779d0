package app.card.actions;

import app.service.CardService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() builds a new SelectCardListHandler with the current user and service.
 */
public final class SelectCardListHandlerFactory implements c {

    public final a_2<UserHolder> userProvider;
    public final a_2<CardService> serviceProvider;

    public SelectCardListHandlerFactory(a_2<UserHolder> userProvider, a_2<CardService> serviceProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        SelectCardListHandler instance = new SelectCardListHandler();
        instance.userHolder = this.userProvider.get();
        instance.cardService = serviceProvider.get();
        return instance;
    }
}
