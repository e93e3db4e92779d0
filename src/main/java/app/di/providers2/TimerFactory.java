package app.di.providers2;

import app.service.providers.factories.MessageService;

public final class TimerFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<MessageService> provider;

    public TimerFactory(ComponentModule module, q.a.a_2<MessageService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The MessageService is fetched before the module check. A null module then throws
        // NullPointerException with no message.
        MessageService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
