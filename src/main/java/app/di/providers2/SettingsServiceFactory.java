package app.di.providers2;

import a.a.a.a.a.e.t.factories.SettingsServiceImpl;
import m.b.c;
import q.a.a_2;

/**
 * Factory that returns the SettingsServiceImpl from its provider, on the condition that the module
 * reference is set.
 */
public final class SettingsServiceFactory implements c {
  public final ComponentModule module;
  public final a_2<SettingsServiceImpl> provider;

  public SettingsServiceFactory(ComponentModule module, a_2<SettingsServiceImpl> provider)  {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsServiceImpl get() {
    ComponentModule componentModule = module;
    // Resolved before the module check, so the provider runs even when the module is null.
    SettingsServiceImpl service = provider.get();
    // the module hands the provided instance through unchanged
    if (componentModule == null) {
      // Throwing null raises a NullPointerException, so a null module stops the call here.
      throw null;
    }
    l.h.a.a.d.l.t.b.f(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
