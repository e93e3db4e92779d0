package document.national;

import app.service.user.document.NationalDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new handler on every get() call, so no handler instance is shared.
 */
public final class NationalDocumentDetailHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<NationalDocumentService> serviceProvider;

  public NationalDocumentDetailHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<NationalDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    NationalDocumentDetailHandler instance = new NationalDocumentDetailHandler();
    // Both fields must be set before returning, or execute hits a null service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
