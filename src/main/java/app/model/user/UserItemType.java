/*
 * Mutable holder for one ItemType value, set by the constructor, later reassignable.
 */
package app.model.user;

import ua.com.cs.ifobs.mobile.core.model.enums.ItemType;

public class UserItemType {

    public UserItemType(final ItemType pItemType) {
        itemType = pItemType;
    }

    public ItemType itemType;
}
