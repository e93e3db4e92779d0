package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectUpbsTemplateListFactory implements m.b.c<SelectUpbsTemplateListHandler> {
  public final q.a.a_2<UserHolder> userHolderProvider;

  public final q.a.a_2<PaymentService> paymentServiceProvider;

  public SelectUpbsTemplateListFactory(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public SelectUpbsTemplateListHandler get() {
    SelectUpbsTemplateListHandler instance = new SelectUpbsTemplateListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }

  public static m.b.c<SelectUpbsTemplateListHandler> create(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    return new SelectUpbsTemplateListFactory(userHolderProvider, paymentServiceProvider);
  }
}
