package app.di.factory;

import app.action.handlers.CardNoInputDialogHandler;
import q.a.a_2;

public final class ModelProvider implements m.b.c {

    public final NestedFactoryModule module;
    public final a_2<CardNoInputDialogHandler> delegate;

    public ModelProvider(NestedFactoryModule module, a_2<CardNoInputDialogHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public CardNoInputDialogHandler get() {
        NestedFactoryModule module = this.module;
        CardNoInputDialogHandler model = this.delegate.get();
        // The delegate runs before this check, so a null module still costs one delegate.get()
        // before the NullPointerException from throw null.
        if (module == null) {
            throw null;
        }
        l.h.a.a.d.l.t.b.f(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
