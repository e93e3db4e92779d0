/*
 * get() returns Boolean.TRUE regardless of the FeatureFlagsModule it was built with.
 */
package app.di.providers;

public final class EnabledPaymentFlagFactory implements dagger.internal.Factory {
  public final FeatureFlagsModule featureFlags;

  public EnabledPaymentFlagFactory(FeatureFlagsModule featureFlags) {
    this.featureFlags = featureFlags;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
