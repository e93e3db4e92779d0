/*
 * Supplies SelectPoiPartnerListHandler objects to dagger through either the constructor or the
 * static create. Each get() wires a new handler from one call to each provider.
 */
package app.dispatch.poi;

import app.service.MapService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates a fresh SelectPoiPartnerListHandler on each get() call and fills its fields from the two
 * Provider objects.
 */
public final class SelectPoiPartnerListHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MapService> poiServiceProvider;

    /**
     * Stores the providers without resolving them.
     */
    public SelectPoiPartnerListHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<MapService> poiServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.poiServiceProvider = poiServiceProvider;
    }

    /**
     * Returns a new factory each time, typed as Factory of SelectPoiPartnerListHandler, even
     * though the class itself implements the raw Factory.
     */
    public static Factory<SelectPoiPartnerListHandler> create(Provider<UserHolder> userHolderProvider, Provider<MapService> poiServiceProvider) {
        return new SelectPoiPartnerListHandlerFactory(userHolderProvider, poiServiceProvider);
    }

    @Override
    public Object get() {
        SelectPoiPartnerListHandler selectPoiPartnerListHandler = new SelectPoiPartnerListHandler();
        // userHolder is inherited from BaseActionHandler and set here, although execute passes no
        // user to MapService.
        selectPoiPartnerListHandler.userHolder = userHolderProvider.get();
        // Set second, after userHolder, so the provider calls happen in constructor parameter
        // order.
        selectPoiPartnerListHandler.poiService = poiServiceProvider.get();
        return selectPoiPartnerListHandler;
    }

}
