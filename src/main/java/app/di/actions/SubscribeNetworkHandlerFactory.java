package app.di.actions;

import android.content.Context;

import ua.com.cs.ifobs.mobile.android.rpc.handler.platform.SubscribeNetworkHandler;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SubscribeNetworkHandlerFactory implements m.b.c {
    public final q.a.a_2<Context> contextProvider;
    public final q.a.a_2<UserHolder> userHolder;

    public SubscribeNetworkHandlerFactory(q.a.a_2<Context> contextProvider,
                                          q.a.a_2<UserHolder> userHolder) {
        this.contextProvider = contextProvider;

        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // This handler is built from the provided Context rather than the bus. A new handler is
        // made on every get, and the user holder is assigned after construction.
        SubscribeNetworkHandler instance = new SubscribeNetworkHandler(contextProvider.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
