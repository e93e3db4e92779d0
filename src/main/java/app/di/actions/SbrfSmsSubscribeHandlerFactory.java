package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SbrfSmsSubscribeHandlerFactory implements m.b.c {
    public final q.a.a_2<v.b.a.c> eventBusProvider;
    public final q.a.a_2<UserHolder> userHolder;

    public SbrfSmsSubscribeHandlerFactory(q.a.a_2<v.b.a.c> eventBusProvider,
                                          q.a.a_2<UserHolder> userHolder) {
        this.eventBusProvider = eventBusProvider;

        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // The bus is taken from the provider and handed to the constructor, which uses it right
        // away. The user holder is set after that.
        SbrfSmsSubscribeHandler instance = new SbrfSmsSubscribeHandler(eventBusProvider.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
