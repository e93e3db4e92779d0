/*
 * Dagger factory that returns the IsCallbackAvailableHandler from its provider once the
 * ModuleHolder field and the handler both pass null checks.
 */
package app.inject.factory;

import app.handler.settings.IsCallbackAvailableHandler;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpClientProvider implements Factory {
  public final ModuleHolder actionModule;

  public final Provider<IsCallbackAvailableHandler> provider;

  public HttpClientProvider(ModuleHolder actionModule, Provider<IsCallbackAvailableHandler> provider) {
    this.actionModule = actionModule;
    this.provider = provider;
  }

  /**
   * Static creator typed as Factory of ActionHandler; it accepts null arguments, and a null module
   * only fails when get() is called.
   */
  public static Factory<ActionHandler> create(ModuleHolder actionModule, Provider<IsCallbackAvailableHandler> provider) {
    return new HttpClientProvider(actionModule, provider);
  }

  @Override
  public Object get() {
    ModuleHolder module = actionModule;
    // The provider is asked before the module test, so the handler is built even on calls that
    // then throw.
    IsCallbackAvailableHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
