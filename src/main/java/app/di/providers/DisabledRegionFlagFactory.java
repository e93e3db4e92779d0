/*
 * get() yields Boolean.FALSE on each call; the FeatureFlagsModule given has no effect on it.
 */
package app.di.providers;

public final class DisabledRegionFlagFactory implements dagger.internal.Factory {
  public final FeatureFlagsModule featureFlags;

  public DisabledRegionFlagFactory(FeatureFlagsModule featureFlags) {
    this.featureFlags = featureFlags;
  }

  @Override
  public Object get() {
    return Boolean.FALSE;
  }
}
