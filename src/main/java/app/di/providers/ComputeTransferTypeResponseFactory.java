/*
 * Supplies a new ComputeTransferTypeResponseImpl, made with its no-argument constructor, each time
 * get() is called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeResponseImpl;

public final class ComputeTransferTypeResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public ComputeTransferTypeResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Fresh instance per call, so state set by one caller stays out of another caller's
        // object.
        ComputeTransferTypeResponseImpl response = new ComputeTransferTypeResponseImpl();
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
