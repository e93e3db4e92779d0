package app.di.providers;

public final class EnabledCreditAccountFlagFactory implements m.b.c {
    public final FeatureFlagsModule featureFlags;

    public EnabledCreditAccountFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    /**
     * Always TRUE, whichever FeatureFlagsModule subclass is passed in.
     */
    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
