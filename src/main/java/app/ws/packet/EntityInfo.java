/*
 * Wraps an ApplicationEntity; SenderInfo writes its getValue() result as the entity attribute.
 */
package app.ws.packet;

import ua.com.cs.ifobs.mobile.core.model.enums.ApplicationEntity;

public class EntityInfo {
    public ApplicationEntity entity;

    public EntityInfo(ApplicationEntity entity) {
        this.entity = entity;
    }
}
