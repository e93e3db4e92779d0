package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds an AppPreferences from four providers. Each get() call creates a new instance and queries
 * every provider again.
 */
public final class ConfigFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<Boolean> firstFlagProvider;
    public final Provider<Boolean> secondFlagProvider;


    public ConfigFactory(Provider<Context> context,
                         Provider<UserHolder> userHolder,
                         Provider<Boolean> first,
                         Provider<Boolean> second) {
        contextProvider = context;
        userHolderProvider = userHolder;
        firstFlagProvider = first;
        secondFlagProvider = second;

    }

    /**
     * Context and user holder are read first because the constructor needs them. The two flags are
     * assigned only after construction, so the constructor cannot see their values.
     */
    @Override
    public Object get() {
        AppPreferences instance = new AppPreferences(contextProvider.get(), userHolderProvider.get());
        // Each flag is unboxed into the field, so a provider returning null Boolean throws
        // NullPointerException.
        instance.setUseSavedContactView(firstFlagProvider.get());
        instance.setUseEmailContact(secondFlagProvider.get());

        return instance;
    }

}
