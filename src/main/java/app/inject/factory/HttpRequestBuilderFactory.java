/*
 * Supplies LockUserHandler instances through its provider, guarded by non-null checks on the
 * ModuleHolder field and on the handler.
 */
package app.inject.factory;

import app.handler.settings.LockUserHandler;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpRequestBuilderFactory implements Factory {
  public final ModuleHolder actionModule;

  public final Provider<LockUserHandler> provider;

  public HttpRequestBuilderFactory(ModuleHolder actionModule, Provider<LockUserHandler> provider) {
    this.actionModule = actionModule;
    this.provider = provider;
  }

  /**
   * Wraps the constructor under the Factory of ActionHandler type; no argument is checked until
   * get() runs.
   */
  public static Factory<ActionHandler> create(ModuleHolder actionModule, Provider<LockUserHandler> provider) {
    return new HttpRequestBuilderFactory(actionModule, provider);
  }

  @Override
  public Object get() {
    ModuleHolder module = actionModule;
    // The handler is obtained first, so the provider's work happens before a null module throws.
    LockUserHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
