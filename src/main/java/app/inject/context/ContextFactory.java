/*
 * Dagger factory that creates a new PermissionRequester on every get call and hands it the context
 * provider rather than a resolved Context.
 */
package app.inject.context;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<PermissionRequester> {

    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public PermissionRequester get() {
        PermissionRequester permissionRequester = new PermissionRequester();
        permissionRequester.contextProvider = this.contextProvider;
        return permissionRequester;
    }
}
