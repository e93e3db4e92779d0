/*
 * Creates a new default response object per get() call as a Dagger factory. The module is required
 * but does not take part in building the object.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogResponseImpl;

/**
 * Provides a default instance of {@link ShowCreateMessageDialogResponseImpl}.
 */
public final class ShowCreateMessageDialogResponseProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public ShowCreateMessageDialogResponseProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            // Raises a NullPointerException when the module is missing, before any object is
            // created.
            throw null;
        }
        ShowCreateMessageDialogResponseImpl impl = new ShowCreateMessageDialogResponseImpl();
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
