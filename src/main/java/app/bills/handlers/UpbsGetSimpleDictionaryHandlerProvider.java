package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsGetSimpleDictionaryHandlerProvider implements m.b.c<UpbsGetSimpleDictionaryHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<PaymentService> serviceProvider;

    public UpbsGetSimpleDictionaryHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsGetSimpleDictionaryHandler get() {
        UpbsGetSimpleDictionaryHandler instance = new UpbsGetSimpleDictionaryHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
