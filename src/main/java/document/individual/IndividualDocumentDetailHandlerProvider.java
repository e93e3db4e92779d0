/*
 * Creates IndividualDocumentDetailHandler objects, assigning each one's userHolder and service
 * from the stored providers.
 */
package document.individual;

import app.service.user.document.IndividualDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class IndividualDocumentDetailHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<IndividualDocumentService> serviceProvider;

  public IndividualDocumentDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<IndividualDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // A new handler per get; both providers are queried again on each call rather than reused.
    IndividualDocumentDetailHandler instance = new IndividualDocumentDetailHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
