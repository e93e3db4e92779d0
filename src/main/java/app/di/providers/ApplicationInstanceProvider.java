package app.di.providers;

import dagger.internal.Factory;

import l.h.a.a.d.l.t.b;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import v.b.a.c;

public final class ApplicationInstanceProvider implements Factory<Object> {
    public final EventModule module;

    public ApplicationInstanceProvider(EventModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        // Reads the static IfobsApplication.eventBus on every call, so each caller gets whatever
        // that field holds at that moment.
        final c eventBus = IfobsApplication.eventBus;
        b.f(eventBus, "Cannot return null from a non-@Nullable @Provides method");
        return eventBus;
    }
}
