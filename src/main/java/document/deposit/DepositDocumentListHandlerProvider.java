package document.deposit;

import app.service.user.document.DepositDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new handler on every get() call, so no handler instance is shared between calls.
 */
public final class DepositDocumentListHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<DepositDocumentService> serviceProvider;

  public DepositDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    DepositDocumentListHandler instance = new DepositDocumentListHandler();
    // Both fields must be set before returning, or execute dereferences a null service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
