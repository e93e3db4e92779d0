package app.core;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds an AppPreferences from four providers. Each get() call creates a new instance and queries
 * every provider again.
 */
public final class ConfigFactory implements c {

    public final a_2<Context> contextProvider;
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<Boolean> firstFlagProvider;
    public final a_2<Boolean> secondFlagProvider;


    public ConfigFactory(a_2<Context> context,
                         a_2<UserHolder> userHolder,
                         a_2<Boolean> first,
                         a_2<Boolean> second) {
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
        instance.firstFlag = firstFlagProvider.get();
        instance.secondFlag = secondFlagProvider.get();

        return instance;
    }

}
