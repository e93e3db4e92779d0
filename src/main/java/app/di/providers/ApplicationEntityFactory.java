/*
 * Supplies an EntityInfo built for ApplicationEntity.PRIVATE through the injection Factory
 * interface, and get() builds a fresh one on each call.
 */
package app.di.providers;

import app.ws.packet.EntityInfo;
import ua.com.cs.ifobs.mobile.core.model.enums.ApplicationEntity;

public final class ApplicationEntityFactory implements dagger.internal.Factory {
    public final ServiceModule module;

    public ApplicationEntityFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new object per call, so no two callers share one EntityInfo.
        EntityInfo entityInfo = new EntityInfo(ApplicationEntity.PRIVATE);
        dagger.internal.Preconditions.checkNotNull(entityInfo, "Cannot return null from a non-@Nullable @Provides method");
        return entityInfo;
    }
}
