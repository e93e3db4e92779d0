package app.di.providers2;

import app.service.providers.factories.ErrorLogService;

public final class SchedulerFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<ErrorLogService> provider;

    public SchedulerFactory(ComponentModule module, q.a.a_2<ErrorLogService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The ErrorLogService is fetched before the module check. A null module then throws
        // NullPointerException with no message.
        ErrorLogService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
