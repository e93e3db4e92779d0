package document.deposit;

import app.service.user.document.DepositDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new handler on each get() call rather than reusing one across requests.
 */
public final class DepositDocumentDetailHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<DepositDocumentService> serviceProvider;

  public DepositDocumentDetailHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    DepositDocumentDetailHandler instance = new DepositDocumentDetailHandler();
    // Both fields must be filled before the handler is returned, or execute hits a null service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
