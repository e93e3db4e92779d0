/*
 * Supplies SelectSwiftDocumentDetailHandler instances through get(), taking each one from the held
 * Provider and returning it only when it and the ModuleThree field are non-null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RendererEntryFactory implements Factory {
  public final ModuleThree module;

  public final Provider<app.document.swift.SelectSwiftDocumentDetailHandler> providerProvider;

  public RendererEntryFactory(ModuleThree module, Provider<app.document.swift.SelectSwiftDocumentDetailHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleThree module = this.module;
    app.document.swift.SelectSwiftDocumentDetailHandler handler = providerProvider.get();
    // Runs after the provider call; the module plays no other part in producing the result.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
