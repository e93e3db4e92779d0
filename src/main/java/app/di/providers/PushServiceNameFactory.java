package app.di.providers;

public final class PushServiceNameFactory implements m.b.c {
    public final FeatureFlagsModule featureFlags;

    public PushServiceNameFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    /**
     * Always the literal "GCM", whichever feature-flag module was passed in.
     */
    @Override
    public Object get() {
        l.h.a.a.d.l.t.b.f("GCM", "Cannot return null from a non-@Nullable @Provides method");
        return "GCM";
    }
}
