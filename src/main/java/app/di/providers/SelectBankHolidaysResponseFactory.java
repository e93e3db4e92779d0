/*
 * Supplies a new SelectBankHolidaysResponseImpl, built with its no-argument constructor, on every
 * get() call.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponseImpl;

public final class SelectBankHolidaysResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectBankHolidaysResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SelectBankHolidaysResponseImpl response = new SelectBankHolidaysResponseImpl();
        // Enforces the non-null provider contract with a NullPointerException; a freshly
        // constructed value always passes.
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
