package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeApplicationSettingsHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolder;

    public ChangeApplicationSettingsHandlerFactory(q.a.a_2<UserHolder> userHolder) {
        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // Builds a fresh handler on every call and sets only its user holder.
        ChangeApplicationSettingsHandler instance = new ChangeApplicationSettingsHandler();
        instance.userHolder = userHolder.get();
        return instance;
    }

}
