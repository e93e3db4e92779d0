/*
 * Supplies a new CheckUpbsPaymentDataResponseImpl, built with its no-argument constructor, on each
 * get() call.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataResponseImpl;

public final class CheckUpbsPaymentDataResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public CheckUpbsPaymentDataResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CheckUpbsPaymentDataResponseImpl response = new CheckUpbsPaymentDataResponseImpl();
        // Throws NullPointerException with this message if the value is null; a value fresh from
        // new always passes.
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
