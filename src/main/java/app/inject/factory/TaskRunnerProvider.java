package app.inject.factory;

import app.dispatch.logger.ErrorLogHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class TaskRunnerProvider implements c {
  public final ProviderGroup providerGroup;

  public final a_2<ErrorLogHandler> provider;

  public TaskRunnerProvider(ProviderGroup providerGroup, a_2<ErrorLogHandler> provider) {
    this.providerGroup = providerGroup;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ProviderGroup module = providerGroup;
    ErrorLogHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
