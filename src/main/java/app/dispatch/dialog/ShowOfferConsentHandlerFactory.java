package app.dispatch.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOfferConsentHandlerFactory implements c {
  private final a_2<UserHolder> userHolderProvider;

  public ShowOfferConsentHandlerFactory(a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public ShowOfferConsentHandler get() {
    // Builds a new handler on every call and injects the current UserHolder from its provider.
    ShowOfferConsentHandler instance = new ShowOfferConsentHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
