/*
 * Creates NationalDocumentDetailHandler instances, assigning the service and inherited userHolder
 * of each from the providers held in final fields.
 */
package document.national;

import app.service.user.document.NationalDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NationalDocumentDetailHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<NationalDocumentService> serviceProvider;

  public NationalDocumentDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<NationalDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // One new handler per get, with both providers asked again on each call.
    NationalDocumentDetailHandler instance = new NationalDocumentDetailHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
