/*
 * Returns the SettingsServiceImpl from its provider, failing when the ComponentModule or the
 * service is null.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.SettingsServiceImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Factory {
  public final ComponentModule module;
  public final Provider<SettingsServiceImpl> provider;

  public SettingsServiceFactory(ComponentModule module, Provider<SettingsServiceImpl> provider)  {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsServiceImpl get() {
    ComponentModule componentModule = module;
    // The provider is called first, even when the module check below will fail.
    SettingsServiceImpl service = provider.get();
    // the module hands the provided instance through unchanged
    if (componentModule == null) {
      // throw null raises a NullPointerException on every call made without a module.
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
