/*
 * Supplies NationalDocumentListHandler objects, filling userHolder and service from the two
 * injected providers.
 */
package document.national;

import app.service.user.document.NationalDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NationalDocumentListHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<NationalDocumentService> serviceProvider;

  public NationalDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<NationalDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Each get call returns a new handler populated by calling both providers again.
    NationalDocumentListHandler instance = new NationalDocumentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
