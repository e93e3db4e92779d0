/*
 * Builds SelectTemplateListHandler instances on demand. Each get call creates a new handler and
 * fills its user holder and payment service from the stored providers. No state is kept between
 * calls apart from those two providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectTemplateListHandlerProvider implements dagger.internal.Factory<SelectTemplateListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public SelectTemplateListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SelectTemplateListHandler get() {
        SelectTemplateListHandler handler = new SelectTemplateListHandler();
        handler.userHolder = userHolderProvider.get();
        // Done after construction because the handler exposes its dependencies as public fields,
        // not as constructor parameters.
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
