package app.di.factory;

import app.dispatch.user.LoginPresenter;
import q.a.a_2;

/**
 * Supplies a LoginPresenter, taken as is from delegate.
 */
public final class ConfigProvider implements m.b.c {

    public final NestedFactoryModule module;
    public final a_2<LoginPresenter> delegate;

    public ConfigProvider(NestedFactoryModule module, a_2<LoginPresenter> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public LoginPresenter get() {
        NestedFactoryModule module = this.module;
        LoginPresenter config = this.delegate.get();
        // Checked after delegate.get(); a null module ends in NullPointerException.
        if (module == null) {
            throw null;
        }
        l.h.a.a.d.l.t.b.f(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
