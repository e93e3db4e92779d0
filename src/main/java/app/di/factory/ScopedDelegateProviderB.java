/*
 * Exposes the handler from its injected provider through the Dagger factory interface. The handler
 * is returned unchanged once the module and the handler are both non-null.
 */
package app.di.factory;

import app.dispatch.message.AddAttachmentHandler;

public final class ScopedDelegateProviderB implements dagger.internal.Factory {
  /**
   * Held only for the null check in get(); no method is called on it.
   */
  public final NestedFactoryModule module;

  public final javax.inject.Provider<AddAttachmentHandler> provider;

  public ScopedDelegateProviderB(NestedFactoryModule module, javax.inject.Provider<AddAttachmentHandler> provider) {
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
    dagger.internal.Preconditions.checkNotNull(addAttachmentHandler, "Cannot return null from a non-@Nullable @Provides method");
    return addAttachmentHandler;
  }
}
