/*
 * Provides the constant Boolean.FALSE; get() ignores the held module's flag methods.
 */
package app.di.providers;

public final class DisabledPaymentFlagFactory implements dagger.internal.Factory {
  public final FeatureFlagsModule featureFlags;

  public DisabledPaymentFlagFactory(FeatureFlagsModule featureFlags) {
    this.featureFlags = featureFlags;
  }

  /**
   * Static factory returning the instance typed as a Factory of Boolean.
   */
  public static dagger.internal.Factory<Boolean> create(FeatureFlagsModule featureFlags) {
    return new DisabledPaymentFlagFactory(featureFlags);
  }

  @Override
  public Object get() {
    return Boolean.FALSE;
  }
}
