package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowTimePickerHandlerProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;

    public ShowTimePickerHandlerProvider(a_2<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public Object get() {
        // Typed as BaseActionHandler, so only the inherited userHolder field is set.
        // ShowTimePickerHandler declares no other fields to fill.
        BaseActionHandler instance = new ShowTimePickerHandler();
        instance.userHolder = userHolderProvider.get();
        return instance;
    }
}
