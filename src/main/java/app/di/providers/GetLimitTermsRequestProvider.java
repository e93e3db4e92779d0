/*
 * Creates a new default request object for each get() call, as a Dagger factory that needs a
 * non-null module.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsRequestImpl;

/**
 * Provides a default instance of {@link GetLimitTermsRequestImpl}.
 */
public final class GetLimitTermsRequestProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public GetLimitTermsRequestProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            // A null module throws a NullPointerException, and no object is constructed.
            throw null;
        }
        GetLimitTermsRequestImpl impl = new GetLimitTermsRequestImpl();
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
