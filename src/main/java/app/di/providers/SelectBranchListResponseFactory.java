/*
 * Supplies a new SelectBranchListResponseImpl built with its no-argument constructor each time
 * get() is called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponseImpl;

public final class SelectBranchListResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectBranchListResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A fresh object per call keeps each caller's response separate from every other caller's.
        SelectBranchListResponseImpl response = new SelectBranchListResponseImpl();
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
