/*
 * A navigation menu entry with a title, an icon, an optional position and child entries. When
 * given an ItemType, a click posts a UserItemType event on the application-wide bus.
 */
package app.menu;

import app.model.user.UserItemType;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.enums.ItemType;

public class MenuItem {
    public Drawable icon;

    public Integer position;

    public String title;

    public List<MenuItem> children;

    public EventBus eventBus;

    public View.OnClickListener clickListener;

    /**
     * Passes a null ItemType, so entries made this way have no click listener until one is
     * assigned.
     */
    public MenuItem(String title, Drawable icon) {
        this(title, icon, null, MenuItemType.USER);
    }

    public MenuItem(String title, Drawable icon, ItemType type, MenuItemType itemType) {
        // The bus is read when the item is built, not at click time.
        eventBus = IfobsApplication.eventBus;
        this.icon = icon;
        this.title = title;
        children = new ArrayList<MenuItem>();

        if (type != null)
            this.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventBus.post(new UserItemType(type));
                }
            };
    }
}
