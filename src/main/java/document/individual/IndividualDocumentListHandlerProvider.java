/*
 * Supplies IndividualDocumentListHandler instances with userHolder and service taken from the
 * injected providers.
 */
package document.individual;

import app.service.user.document.IndividualDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class IndividualDocumentListHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<IndividualDocumentService> serviceProvider;

  public IndividualDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<IndividualDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Each get returns a distinct handler, and both providers are called again every time.
    IndividualDocumentListHandler instance = new IndividualDocumentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
