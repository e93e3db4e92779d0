/*
 * Dagger factory for SelectPoiListHandler. It can be built directly or through the static create,
 * and each get() constructs a new handler and sets userHolder and poiService from the two
 * providers.
 */
package app.dispatch.poi;

import app.service.MapService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectPoiListHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MapService> poiServiceProvider;

    /**
     * Providers are stored as given and not called here.
     */
    public SelectPoiListHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<MapService> poiServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.poiServiceProvider = poiServiceProvider;
    }

    /**
     * Static alternative to the constructor that takes the same two Provider objects.
     */
    public static Factory<SelectPoiListHandler> create(Provider<UserHolder> userHolderProvider, Provider<MapService> poiServiceProvider) {
        // Each call returns a new factory instance; nothing is cached between calls.
        return new SelectPoiListHandlerFactory(userHolderProvider, poiServiceProvider);
    }

    @Override
    public Object get() {
        SelectPoiListHandler selectPoiListHandler = new SelectPoiListHandler();
        // userHolder is still filled in even though this handler's execute never calls
        // currentUser().
        selectPoiListHandler.userHolder = userHolderProvider.get();
        // The MapService provider is called once per handler built.
        selectPoiListHandler.poiService = poiServiceProvider.get();
        return selectPoiListHandler;
    }

}
