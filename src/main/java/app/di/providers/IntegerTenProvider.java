/*
 * Dagger factory that returns the boxed integer 10 on every get() call, once the module is
 * non-null.
 */
package app.di.providers;

public final class IntegerTenProvider implements dagger.internal.Factory {
    public final FeatureFlagsModule module;

    public IntegerTenProvider(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        // Autoboxing a literal never yields null, so the following check always passes.
        Integer integer = 10;
        dagger.internal.Preconditions.checkNotNull(integer, "Cannot return null from a non-@Nullable @Provides method");
        return integer;
    }
}
