package app.di.providers;

public final class EnabledPaymentFlagFactory implements m.b.c {
  public final FeatureFlagsModule featureFlags;

  public EnabledPaymentFlagFactory(FeatureFlagsModule featureFlags) {
    this.featureFlags = featureFlags;
  }

  /**
   * Always TRUE, regardless of which feature-flag module was supplied.
   */
  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
