package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsCreateBillsHandlerProvider implements m.b.c<UpbsCreateBillsHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<PaymentService> serviceProvider;

    public UpbsCreateBillsHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Works the same as calling the constructor. Every call returns a new provider and keeps no
     * shared instance.
     */
    public static m.b.c<UpbsCreateBillsHandler> create(q.a.a_2<UserHolder> userHolderProvider,
                                                       q.a.a_2<PaymentService> serviceProvider) {
        return new UpbsCreateBillsHandlerProvider(userHolderProvider, serviceProvider);
    }

    @Override
    public UpbsCreateBillsHandler get() {
        UpbsCreateBillsHandler instance = new UpbsCreateBillsHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
