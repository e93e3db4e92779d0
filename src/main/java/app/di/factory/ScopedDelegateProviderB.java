package app.di.factory;

import app.dispatch.message.AddAttachmentHandler;

/**
 * Passes through the handler from the injected provider; nothing is cached, so each call asks it
 * again.
 */
public final class ScopedDelegateProviderB implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<AddAttachmentHandler> provider;

  public ScopedDelegateProviderB(NestedFactoryModule module, q.a.a_2<AddAttachmentHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    AddAttachmentHandler addAttachmentHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(addAttachmentHandler, "Cannot return null from a non-@Nullable @Provides method");
    return addAttachmentHandler;
  }
}
