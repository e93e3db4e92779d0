/*
 * Dagger factory that passes through the ErrorLogService from its provider, rejecting a null
 * module or null result.
 */
package app.di.providers2;

import app.service.ErrorLogService;

public final class SchedulerFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<ErrorLogService> provider;

    public SchedulerFactory(ComponentModule module, javax.inject.Provider<ErrorLogService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ErrorLogService value = this.provider.get();
        // The module is never read; this test follows provider.get.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
