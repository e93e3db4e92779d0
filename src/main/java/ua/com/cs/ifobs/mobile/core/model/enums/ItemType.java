package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Screen a menu item opens (the HOME_PAGE string resource names one in upper case).
 */
public enum ItemType implements IsSerializable {
    HOME, CALLBACK
}
