package document.individual;

import app.service.user.document.IndividualDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new handler on every get() call rather than reusing one across requests.
 */
public final class IndividualDocumentListHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<IndividualDocumentService> serviceProvider;

  public IndividualDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<IndividualDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    IndividualDocumentListHandler instance = new IndividualDocumentListHandler();
    // Both fields must be set before returning, or execute dereferences a null service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
