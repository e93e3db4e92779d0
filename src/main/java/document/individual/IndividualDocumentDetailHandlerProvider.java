package document.individual;

import app.service.user.document.IndividualDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new handler on every get() call, so handler instances are not shared.
 */
public final class IndividualDocumentDetailHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<IndividualDocumentService> serviceProvider;

  public IndividualDocumentDetailHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<IndividualDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    IndividualDocumentDetailHandler instance = new IndividualDocumentDetailHandler();
    // Both fields must be set before returning, or execute hits a null service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
