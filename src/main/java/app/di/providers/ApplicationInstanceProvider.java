/*
 * Returns the EventBus stored in the application class's static eventBus field, so every call
 * hands out the same shared bus while that field is unchanged. A null module throws
 * NullPointerException, and a null field makes checkNotNull throw with its message.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import org.greenrobot.eventbus.EventBus;

public final class ApplicationInstanceProvider implements Factory<Object> {
    public final EventModule module;

    public ApplicationInstanceProvider(EventModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final EventBus eventBus = IfobsApplication.eventBus;
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
        return eventBus;
    }
}
