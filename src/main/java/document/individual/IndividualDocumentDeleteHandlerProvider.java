/*
 * Produces IndividualDocumentDeleteHandler instances, filling the userHolder and service fields of
 * each from the two providers kept in final fields.
 */
package document.individual;

import app.service.user.document.IndividualDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class IndividualDocumentDeleteHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<IndividualDocumentService> serviceProvider;

  public IndividualDocumentDeleteHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<IndividualDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // get creates one handler per call, and the two field assignments that follow are what make
    // its execute usable.
    IndividualDocumentDeleteHandler instance = new IndividualDocumentDeleteHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
