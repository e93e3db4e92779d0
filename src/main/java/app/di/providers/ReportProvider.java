/*
 * Creates a fresh XmlUtils on every get call, so no instance is shared between callers. A null
 * module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import app.api.gateway.XmlUtils;
import dagger.internal.Preconditions;

public final class ReportProvider implements Factory<Object> {
    public final EventModule module;

    public ReportProvider(EventModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final XmlUtils utils = new XmlUtils();
        Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable @Provides method");
        return utils;
    }
}
