/*
 * Dagger factory that builds a new LoadOfferHandler on each get() call. It sets both injected
 * fields, userHolder and storagePaths, from their providers, so each handler holds the values
 * those providers yield at that moment, ready for execute.
 */
package app.dispatch.attachment;

import app.api.WsConfig;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadOfferProvider implements Factory<LoadOfferHandler> {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<WsConfig> storagePathsProvider;

    public LoadOfferProvider(Provider<UserHolder> userHolderProvider, Provider<WsConfig> storagePathsProvider) {
        this.userHolderProvider = userHolderProvider;
        this.storagePathsProvider = storagePathsProvider;
    }

    @Override
    public LoadOfferHandler get() {
        LoadOfferHandler loadOfferHandler = new LoadOfferHandler();
        loadOfferHandler.userHolder = userHolderProvider.get();
        loadOfferHandler.storagePaths = storagePathsProvider.get();
        return loadOfferHandler;
    }
}
