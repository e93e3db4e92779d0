package app.inject.factory;

import app.handler.settings.LockUserHandler;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class HttpRequestBuilderFactory implements c {
  public final ModuleHolder actionModule;

  public final a_2<LockUserHandler> provider;

  public HttpRequestBuilderFactory(ModuleHolder actionModule, a_2<LockUserHandler> provider) {
    this.actionModule = actionModule;
    this.provider = provider;
  }

  public static c<ActionHandler> create(ModuleHolder actionModule, a_2<LockUserHandler> provider) {
    return new HttpRequestBuilderFactory(actionModule, provider);
  }

  @Override
  public Object get() {
    ModuleHolder module = actionModule;
    LockUserHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
