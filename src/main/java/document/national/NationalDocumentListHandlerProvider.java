package document.national;

import app.service.user.document.NationalDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new handler on each get() call rather than reusing one instance.
 */
public final class NationalDocumentListHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<NationalDocumentService> serviceProvider;

  public NationalDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<NationalDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    NationalDocumentListHandler instance = new NationalDocumentListHandler();
    // Both fields must be set before returning, or execute dereferences a null service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
