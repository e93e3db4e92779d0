package app.dispatch.action;

import android.content.Context;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class MustUpdateAppHandlerProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<Context> contextProvider;

    public MustUpdateAppHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        MustUpdateAppHandler instance = new MustUpdateAppHandler();
        instance.userHolder = userHolderProvider.get();
        instance.contextProvider = contextProvider;
        return instance;
    }
}
