/*
 * Builds a new, empty NewsListResponseImpl on every get call, so callers never share one instance.
 * A null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponseImpl;

public final class NewsListResponseProvider implements Factory<Object> {
    public final FactoryModule module;

    public NewsListResponseProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final NewsListResponseImpl response = new NewsListResponseImpl();
        Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
