/*
 * Builds CardPictureListHandler instances. Each get() creates a new handler and gives it a
 * UserHolder and a CardService taken from their providers at that moment. It also passes the
 * response provider itself, so the handler can obtain a fresh CardPictureListResponse on each
 * call.
 */
package app.card.actions;

import app.service.CardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CardPictureListHandlerFactory implements Factory {
    public final Provider<UserHolder> userProvider;
    public final Provider<CardService> serviceProvider;
    public final Provider<CardPictureListResponse> responseProvider;

    public CardPictureListHandlerFactory(Provider<UserHolder> userProvider, Provider<CardService> serviceProvider, Provider<CardPictureListResponse> responseProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public Object get() {
        CardPictureListHandler instance = new CardPictureListHandler();
        instance.userHolder = this.userProvider.get();
        instance.cardService = serviceProvider.get();
        // The provider is stored rather than one response because handle calls get() on it for
        // every request.
        instance.responseProvider = this.responseProvider;
        return instance;
    }
}
