/*
 * Adapts a generic result callback to the menu's typed item callback. The incoming object is cast
 * to MenuItem and forwarded to the menu's menuItemCallback when one is set, and is otherwise
 * dropped.
 */
package app.navigation.action;

import app.menu.MenuItem;
import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public class MenuResultCallback implements ResultCallback {
    public final NavigationMenu menu;

    public MenuResultCallback(NavigationMenu navigationMenu) {
        this.menu = navigationMenu;
    }

    @Override
    public void call(Object obj) {
        // An argument that is not a MenuItem throws ClassCastException here.
        MenuItem menuItem = (MenuItem) obj;
        ResultCallback<MenuItem> resultCallback = this.menu.menuItemCallback;
        if (resultCallback != null) {
            resultCallback.call(menuItem);
        }
    }
}
