/*
 * Supplies a new ResendSmsCodeResponseImpl, built with its no-argument constructor, whenever get()
 * is called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponseImpl;

public final class ResendSmsCodeResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public ResendSmsCodeResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // One instance per call, so no caller sees another caller's response state.
        ResendSmsCodeResponseImpl response = new ResendSmsCodeResponseImpl();
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
