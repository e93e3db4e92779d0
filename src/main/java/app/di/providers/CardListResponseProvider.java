/*
 * Builds a new, empty CardListResponseImpl on every get call, so callers never share one instance.
 * A null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;

public final class CardListResponseProvider implements Factory<Object> {
    public final FactoryModule module;

    public CardListResponseProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final CardListResponseImpl response = new CardListResponseImpl();
        Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
