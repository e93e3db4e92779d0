/*
 * Returns the ShowTimePickerHandler obtained from the delegate provider. It throws a
 * NullPointerException if the stored module is null or the delegate's result is null.
 */
package app.di.factory;

import app.dispatch.action.ShowTimePickerHandler;
import javax.inject.Provider;

public final class SessionProvider implements dagger.internal.Factory {

    public final NestedFactoryModule module;
    public final Provider<ShowTimePickerHandler> delegate;

    public SessionProvider(NestedFactoryModule module, Provider<ShowTimePickerHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public ShowTimePickerHandler get() {
        NestedFactoryModule module = this.module;
        ShowTimePickerHandler session = this.delegate.get();
        // Evaluated only after the delegate has been resolved. The module is used solely for this
        // null check.
        if (module == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
    }
}
