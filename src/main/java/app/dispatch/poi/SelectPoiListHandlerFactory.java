package app.dispatch.poi;

import app.service.MapService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new SelectPoiListHandler on every get() call, so handler objects are never reused.
 */
public final class SelectPoiListHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MapService> poiServiceProvider;

    public SelectPoiListHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<MapService> poiServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.poiServiceProvider = poiServiceProvider;
    }

    /**
     * Static alternative to the constructor that takes the same two a_2 objects.
     */
    public static c<SelectPoiListHandler> create(a_2<UserHolder> userHolderProvider, a_2<MapService> poiServiceProvider) {
        return new SelectPoiListHandlerFactory(userHolderProvider, poiServiceProvider);
    }

    @Override
    public Object get() {
        SelectPoiListHandler selectPoiListHandler = new SelectPoiListHandler();
        selectPoiListHandler.userHolder = userHolderProvider.get();
        // Without this assignment execute throws NullPointerException, because poiService starts
        // as null.
        selectPoiListHandler.poiService = poiServiceProvider.get();
        return selectPoiListHandler;
    }

}
