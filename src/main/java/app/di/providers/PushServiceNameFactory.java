/*
 * get() returns the fixed string "GCM" on every call; the held FeatureFlagsModule does not affect
 * it.
 */
package app.di.providers;

public final class PushServiceNameFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public PushServiceNameFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        // A string literal is never null, so this check passes.
        dagger.internal.Preconditions.checkNotNull("GCM", "Cannot return null from a non-@Nullable @Provides method");
        return "GCM";
    }
}
