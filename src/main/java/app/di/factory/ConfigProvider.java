/*
 * Supplies a LoginPresenter taken from a delegate provider. The module is only checked for
 * non-null, and the delegate's result is checked for non-null before being returned.
 */
package app.di.factory;

import app.dispatch.user.LoginPresenter;
import javax.inject.Provider;

public final class ConfigProvider implements dagger.internal.Factory {

    public final NestedFactoryModule module;
    public final Provider<LoginPresenter> delegate;

    public ConfigProvider(NestedFactoryModule module, Provider<LoginPresenter> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public LoginPresenter get() {
        NestedFactoryModule module = this.module;
        LoginPresenter config = this.delegate.get();
        // The delegate is resolved before this check, so its get() runs even when the module is
        // null. A null module then surfaces as a NullPointerException.
        if (module == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
