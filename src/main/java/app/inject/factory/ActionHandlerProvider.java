package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import app.handler.settings.GetUserLoginInfoHandler;

/**
 * Provides the {@link GetUserLoginInfoHandler} bound as an {@link ActionHandler}.
 */
public final class ActionHandlerProvider implements m.b.c {
  public final ModuleHolder module;
  public final q.a.a_2<GetUserLoginInfoHandler> handlerProvider;

  public ActionHandlerProvider(ModuleHolder module, q.a.a_2<GetUserLoginInfoHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Returns the handler from handlerProvider unchanged, after handing it to the check below
   * together with the message for a null result from a non-nullable provides method.
   */
  @Override
  public Object get() {
    GetUserLoginInfoHandler provided = handlerProvider.get();
    l.h.a.a.d.l.t.b.f(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static m.b.c<ActionHandler> create(ModuleHolder module, q.a.a_2<GetUserLoginInfoHandler> handlerProvider) {
    return new ActionHandlerProvider(module, handlerProvider);
  }
}
