package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsBillerDetailsHandlerProvider implements m.b.c<UpbsBillerDetailsHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<PaymentService> serviceProvider;

    public UpbsBillerDetailsHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsBillerDetailsHandler get() {
        UpbsBillerDetailsHandler instance = new UpbsBillerDetailsHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
