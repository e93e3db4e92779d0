/*
 * Returns the module's getNotifyUrlScheme value on each get call. A null string makes checkNotNull
 * throw, and a null module throws when the method is called.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class StringProvider implements Factory<Object> {
    public final FeatureFlagsModule module;

    public StringProvider(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        String value = module.getNotifyUrlScheme();
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
