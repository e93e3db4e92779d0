/*
 * Each get() builds a new SelectCardListHandler and sets its UserHolder and CardService, both
 * taken from the providers at build time.
 */
package app.card.actions;

import app.service.CardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectCardListHandlerFactory implements Factory {

    public final Provider<UserHolder> userProvider;
    public final Provider<CardService> serviceProvider;

    public SelectCardListHandlerFactory(Provider<UserHolder> userProvider, Provider<CardService> serviceProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        SelectCardListHandler instance = new SelectCardListHandler();
        instance.userHolder = this.userProvider.get();
        // The rights check runs before this service is used, but the field must still be set for
        // users who hold the card right.
        instance.cardService = serviceProvider.get();
        return instance;
    }
}
