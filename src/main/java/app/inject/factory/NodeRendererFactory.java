/*
 * Returns a SelectSwiftDocumentListHandler obtained from the injected Provider each time get() is
 * called, with null checks on the ModuleThree reference and on the handler.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NodeRendererFactory implements Factory {
  public final ModuleThree module;

  public final Provider<app.document.swift.SelectSwiftDocumentListHandler> providerProvider;

  public NodeRendererFactory(ModuleThree module, Provider<app.document.swift.SelectSwiftDocumentListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleThree module = this.module;
    // Taken before the module check, so a null module still causes one provider call first.
    app.document.swift.SelectSwiftDocumentListHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
