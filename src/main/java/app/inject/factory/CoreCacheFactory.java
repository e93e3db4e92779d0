/*
 * Supplies CardLimitChangeSmsConfirmationHandler instances through get(), taking each from the
 * held Provider and returning it only if it and the ModuleOne field are non-null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreCacheFactory implements Factory {
  public final ModuleOne module;

  /**
   * Set once in the constructor; get() asks it again on every call.
   */
  public final Provider<app.card.dispatch.CardLimitChangeSmsConfirmationHandler> providerProvider;

  public CoreCacheFactory(ModuleOne module, Provider<app.card.dispatch.CardLimitChangeSmsConfirmationHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    app.card.dispatch.CardLimitChangeSmsConfirmationHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
