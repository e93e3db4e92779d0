package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListRequestImpl;

public final class SelectPoiPartnerListRequestFactory implements m.b.c {
    public final FactoryModule module;

    public SelectPoiPartnerListRequestFactory(FactoryModule module) {
        this.module = module;
    }

    /**
     * Every call builds a separate SelectPoiPartnerListRequestImpl, so one caller's request never
     * affects another's.
     */
    @Override
    public Object get() {
        SelectPoiPartnerListRequestImpl request = new SelectPoiPartnerListRequestImpl();
        l.h.a.a.d.l.t.b.f(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
