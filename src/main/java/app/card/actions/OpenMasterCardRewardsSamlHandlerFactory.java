package app.card.actions;

import app.api.WsConfig;
import app.service.CardService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() builds a new handler with the user, the card service and the WsConfig resolved at
 * that point.
 */
public final class OpenMasterCardRewardsSamlHandlerFactory implements c {
    public final a_2<UserHolder> userProvider;
    public final a_2<CardService> serviceProvider;
    public final a_2<WsConfig> urlBuilderProvider;

    public OpenMasterCardRewardsSamlHandlerFactory(a_2<UserHolder> userProvider, a_2<CardService> serviceProvider, a_2<WsConfig> urlBuilderProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Object get() {
        OpenMasterCardRewardsSamlHandler instance = new OpenMasterCardRewardsSamlHandler();
        instance.userHolder = this.userProvider.get();
        instance.cardService = serviceProvider.get();
        instance.urlBuilder = urlBuilderProvider.get();
        return instance;
    }
}
