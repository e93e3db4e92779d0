/*
 * Builds an UpbsBillerListByRegionHandler per get() call and sets its user holder and
 * PaymentService from the matching providers. Its constructor keeps three providers in final
 * fields; the third supplies UpbsRegionListRequest values.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListRequest;

import app.service.PaymentService;

public final class UpbsBillerListByRegionHandlerProvider implements Factory<UpbsBillerListByRegionHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;
	public final Provider<UpbsRegionListRequest> regionRequestProvider;

	public UpbsBillerListByRegionHandlerProvider(Provider<UserHolder> userProvider,
			Provider<PaymentService> serviceProvider, Provider<UpbsRegionListRequest> regionRequestProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
		this.regionRequestProvider = regionRequestProvider;
  }

  @Override
  public UpbsBillerListByRegionHandler get() {
	  UpbsBillerListByRegionHandler instance = new UpbsBillerListByRegionHandler();
	  // Assignment order matches the other factories in this package. The handler needs both
	  // values before handle() is called, or the service call dereferences null.
	  instance.userHolder = userProvider.get();
	  instance.service = serviceProvider.get();
    return instance;
  }
}
