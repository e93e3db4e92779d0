package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SubscribeKeyboardHandlerFactory implements m.b.c {
    public final q.a.a_2<v.b.a.c> eventBusProvider;
    public final q.a.a_2<UserHolder> userHolder;

    public SubscribeKeyboardHandlerFactory(q.a.a_2<v.b.a.c> eventBusProvider,
                                           q.a.a_2<UserHolder> userHolder) {
        this.eventBusProvider = eventBusProvider;

        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // Each get creates a new keyboard handler. The bus goes to the constructor, which uses it
        // before the user holder is set.
        SubscribeKeyboardHandler instance = new SubscribeKeyboardHandler(eventBusProvider.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
