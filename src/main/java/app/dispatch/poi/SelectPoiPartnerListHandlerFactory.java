package app.dispatch.poi;

import app.service.MapService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates a fresh SelectPoiPartnerListHandler on each get() call and fills its fields from the two
 * a_2 objects.
 */
public final class SelectPoiPartnerListHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MapService> poiServiceProvider;

    public SelectPoiPartnerListHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<MapService> poiServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.poiServiceProvider = poiServiceProvider;
    }

    public static c<SelectPoiPartnerListHandler> create(a_2<UserHolder> userHolderProvider, a_2<MapService> poiServiceProvider) {
        return new SelectPoiPartnerListHandlerFactory(userHolderProvider, poiServiceProvider);
    }

    @Override
    public Object get() {
        SelectPoiPartnerListHandler selectPoiPartnerListHandler = new SelectPoiPartnerListHandler();
        selectPoiPartnerListHandler.userHolder = userHolderProvider.get();
        // Without this assignment execute throws NullPointerException, because poiService starts
        // as null.
        selectPoiPartnerListHandler.poiService = poiServiceProvider.get();
        return selectPoiPartnerListHandler;
    }

}
