/*
 * Constructs SelectUpbsTemplateListHandler instances for the injector, filling their user holder
 * and payment service fields from the providers on every get() call. The static create method
 * offers the same construction as a factory method and returns it typed as
 * dagger.internal.Factory.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectUpbsTemplateListFactory implements dagger.internal.Factory<SelectUpbsTemplateListHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public SelectUpbsTemplateListFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public SelectUpbsTemplateListHandler get() {
    // Construction and injection are separate steps, so the handler is without its dependencies
    // until the assignments below; only the returned instance is complete.
    SelectUpbsTemplateListHandler instance = new SelectUpbsTemplateListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }

  public static dagger.internal.Factory<SelectUpbsTemplateListHandler> create(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    return new SelectUpbsTemplateListFactory(userHolderProvider, paymentServiceProvider);
  }
}
