/*
 * get() delegates to the injected GetUserLoginInfoHandler provider and returns the handler after a
 * null check. The static create method builds this factory from a ModuleHolder and that provider.
 */
package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import app.handler.settings.GetUserLoginInfoHandler;

/**
 * Provides the {@link GetUserLoginInfoHandler} bound as an {@link ActionHandler}.
 */
public final class ActionHandlerProvider implements dagger.internal.Factory {
  public final ModuleHolder module;
  public final javax.inject.Provider<GetUserLoginInfoHandler> handlerProvider;

  public ActionHandlerProvider(ModuleHolder module, javax.inject.Provider<GetUserLoginInfoHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    GetUserLoginInfoHandler provided = handlerProvider.get();
    // Dagger's checkNotNull throws a NullPointerException with this message if the provider yields
    // null, so get() never returns null.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * create takes the same arguments as the constructor and returns the factory typed as
   * Factory<ActionHandler>.
   */
  public static dagger.internal.Factory<ActionHandler> create(ModuleHolder module, javax.inject.Provider<GetUserLoginInfoHandler> handlerProvider) {
    return new ActionHandlerProvider(module, handlerProvider);
  }
}
