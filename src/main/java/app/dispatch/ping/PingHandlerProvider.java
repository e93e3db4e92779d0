package app.dispatch.ping;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Only userHolder is injected here, because PingHandler declares no service field of its own.
 */
public final class PingHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;

    public PingHandlerProvider(a_2<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public Object get() {
        PingHandler provided = new PingHandler();
        provided.userHolder = userHolderProvider.get();
        return provided;
    }
}
