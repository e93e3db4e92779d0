/*
 * Builds a new, empty UserImpl on every get call, so each caller gets its own instance. A null
 * module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserImpl;

public final class UserProvider implements Factory<Object> {
    public final FactoryModule module;

    public UserProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final UserImpl user = new UserImpl();
        Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable @Provides method");
        return user;
    }
}
