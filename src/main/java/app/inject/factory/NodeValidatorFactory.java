/*
 * Delegates get() to a Provider of CreateSwiftDocumentHandler and returns its result as Object,
 * since the class implements the raw Factory type. No handler is cached between calls.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NodeValidatorFactory implements Factory {
  public final ModuleThree module;

  public final Provider<app.document.swift.CreateSwiftDocumentHandler> providerProvider;

  public NodeValidatorFactory(ModuleThree module, Provider<app.document.swift.CreateSwiftDocumentHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleThree module = this.module;
    app.document.swift.CreateSwiftDocumentHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A null handler fails here with this message rather than reaching the caller.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
