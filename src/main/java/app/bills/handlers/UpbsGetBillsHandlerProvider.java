package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsGetBillsHandlerProvider implements m.b.c<UpbsGetBillsHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<PaymentService> serviceProvider;

    public UpbsGetBillsHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsGetBillsHandler get() {
        UpbsGetBillsHandler instance = new UpbsGetBillsHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
