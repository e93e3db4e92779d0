/*
 * Dagger factory that builds a GetPhotoPaymentOrderDetailHandler on each get call, setting its
 * user holder and PaymentService from the supplied providers.
 */
package payment.action;

import app.service.PaymentService;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;

public final class GetPhotoPaymentOrderDetailHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<PaymentService> serviceProvider;

  public GetPhotoPaymentOrderDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<PaymentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetPhotoPaymentOrderDetailHandler instance = new GetPhotoPaymentOrderDetailHandler();
    // Set members into the instance
    instance.userHolder = userHolderProvider.get();
    // The service is resolved once per handler instance.
    instance.service = serviceProvider.get();
    return instance;
  }
}
