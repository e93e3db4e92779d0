package app.di.providers;

public final class IntegerTenProvider implements m.b.c {
    public final FeatureFlagsModule module;

    public IntegerTenProvider(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        // Autoboxing goes through Integer.valueOf, which caches small values, so every call
        // returns the same Integer object.
        Integer integer = 10;
        l.h.a.a.d.l.t.b.f(integer, "Cannot return null from a non-@Nullable @Provides method");
        return integer;
    }
}
