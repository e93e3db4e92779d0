/*
 * Each get() builds a new OpenMasterCardRewardsSamlHandler. It sets the handler's UserHolder,
 * CardService and WsConfig, each taken from its provider at that moment.
 */
package app.card.actions;

import app.api.WsConfig;
import app.service.CardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenMasterCardRewardsSamlHandlerFactory implements Factory {
    public final Provider<UserHolder> userProvider;
    public final Provider<CardService> serviceProvider;
    public final Provider<WsConfig> urlBuilderProvider;

    public OpenMasterCardRewardsSamlHandlerFactory(Provider<UserHolder> userProvider, Provider<CardService> serviceProvider, Provider<WsConfig> urlBuilderProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Object get() {
        OpenMasterCardRewardsSamlHandler instance = new OpenMasterCardRewardsSamlHandler();
        instance.userHolder = this.userProvider.get();
        instance.cardService = serviceProvider.get();
        // The WsConfig supplies the base path the handler puts in front of relative rewards URLs,
        // so leaving it unset would break those URLs.
        instance.urlBuilder = urlBuilderProvider.get();
        return instance;
    }
}
