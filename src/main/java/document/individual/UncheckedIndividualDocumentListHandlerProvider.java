/*
 * Builds UncheckedIndividualDocumentListHandler instances, setting each one's userHolder and
 * service from the two providers.
 */
package document.individual;

import app.service.user.document.IndividualDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UncheckedIndividualDocumentListHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<IndividualDocumentService> serviceProvider;

  public UncheckedIndividualDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<IndividualDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // The handler's constructor assigns neither field, so it is unusable until the two assignments
    // below have run; both providers are called on every get.
    UncheckedIndividualDocumentListHandler instance = new UncheckedIndividualDocumentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
