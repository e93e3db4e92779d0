package app.card.actions;

import app.service.CardService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() builds a new handler with its user and service resolved at that moment.
 */
public final class CardPictureListHandlerFactory implements c {
    public final a_2<UserHolder> userProvider;
    public final a_2<CardService> serviceProvider;
    public final a_2<CardPictureListResponse> responseProvider;

    public CardPictureListHandlerFactory(a_2<UserHolder> userProvider, a_2<CardService> serviceProvider, a_2<CardPictureListResponse> responseProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public Object get() {
        CardPictureListHandler instance = new CardPictureListHandler();
        instance.userHolder = this.userProvider.get();
        instance.cardService = serviceProvider.get();
        // The field itself is handed over, not its value, so the handler calls get() once per
        // request.
        instance.responseProvider = this.responseProvider;
        return instance;
    }
}
