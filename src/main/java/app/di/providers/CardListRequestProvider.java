/*
 * Builds a new, empty CardListRequestImpl on every get call, so each caller gets its own instance.
 * A null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequestImpl;

public final class CardListRequestProvider implements Factory<Object> {
    public final FactoryModule module;

    public CardListRequestProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final CardListRequestImpl request = new CardListRequestImpl();
        Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
