/*
 * Feeds a two-level menu to an ExpandableListView, with top-level items as groups and their
 * children lists as child rows. The constructor numbers the items and attaches a group click
 * listener that drives expansion through collapseOthers. Child rows get a listener that collapses
 * the groups and then forwards the click. Group views are built once and kept in viewCache, keyed
 * by group position, and that cache is also the set of groups collapseOthers walks.
 */
package app.menu.ui;

import app.menu.MenuItem;
import app.session.ResultCallback;
import app.ui.resources.DrawableIds;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuExpandableAdapter extends BaseExpandableListAdapter {

    public ExpandableListView listView;
    public List<MenuItem> items;
    /**
     * The constructor does not set inflater or activity. The caller must assign both before the
     * list requests views, because getGroupView and getChildView use them.
     */
    public LayoutInflater inflater;
    public Activity activity;
    public ResultCallback<MenuItem> listener;

    /**
     * Keys are boxed Integer group positions added by getGroupView, and a group enters only once
     * its view has been built.
     */
    public Map<Object, View> viewCache = new HashMap<Object, View>();

    public MenuExpandableAdapter(List<MenuItem> items, ExpandableListView listView, ResultCallback<MenuItem> listener) {
        this.items = items;
        // position becomes each item's index within its own list. Children are numbered per group, so
        // child ids repeat across groups: the first child of every group gets 0.
        assignPositions(items);
        for(MenuItem item : items) {
            assignPositions(item.children);
        }
        this.listView = listView;
        listView.setOnGroupClickListener( new MenuGroupClickListener(this));
        this.listener = listener;
    }

    /**
     * Collapses every cached group except the one at position k; a null k collapses them all. Each
     * key is turned back into an int through its string form. With k = 2 and keys 0 to 3 cached,
     * key 2 is skipped and 0, 1 and 3 collapse. Groups whose views were never built are not
     * touched.
     */
    public void collapseOthers(Integer k) {
        for (Object o : viewCache.keySet()) {
            Integer i = Integer.parseInt(o.toString());
            if (k != null && i.equals(k)) continue;
            listView.collapseGroup(i);
        }
    }

    /**
     * Sets each position to the item's index in the given list, so three items get 0, 1 and 2; the
     * ids and the background alternation rely on this.
     */
    public void assignPositions(List<MenuItem> items) {
        int i = 0;
        for (MenuItem item : items) {
            item.position = i;
            i++;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return items.get(groupPosition).children.get(childPosition).position;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MenuItem item = items.get(groupPosition).children.get(childPosition);
        // Child rows are inflated anew on every call instead of reusing convertView.
        View v = inflater.inflate(LayoutIds.child_menu_item, parent, false);
        View.OnClickListener onClickListener;
        // Items without a clickListener get a null listener, so the row has no click handler.
        if (item.clickListener == null) {
            onClickListener = null;
        } else {
            onClickListener = new MenuChildClickListener(this, item);
        }
        v.setOnClickListener(onClickListener);
        v.setFocusable(false);
        TextView nameView = v.findViewById(ResourceIds.menuItemName);
        nameView.setText(item.title);
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return items.get(groupPosition).position;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MenuItem item = items.get(groupPosition);
        View v;
        // A cached view is returned as it is, so its title, icon and background show the item as
        // it was at first build. Later changes to the item do not appear while the view stays
        // cached.
        if (viewCache.get(groupPosition) != null) {
            v = viewCache.get(groupPosition);
        } else {
            v = inflater.inflate(LayoutIds.menu_item, null, true);
            v.setFocusable(false);
            ViewHolder holder = new ViewHolder();
            holder.title = v.findViewById(ResourceIds.menuItemName);
            holder.icon = v.findViewById(ResourceIds.menuItemImage);
            v.setTag(holder);
            holder.title.setText(item.title);
            holder.icon.setImageDrawable(item.icon);
            // Backgrounds alternate by position: positions 0, 2, 4 get menu_item_first, and 1, 3, 5
            // get menu_item_second.
            if (item.position % 2 == 0) {
                v.setBackgroundDrawable(activity.getResources().getDrawable(DrawableIds.menu_item_first));
            } else {
                v.setBackgroundDrawable(activity.getResources().getDrawable(DrawableIds.menu_item_second));
            }
            // Caching by position also registers the group for collapseOthers.
            viewCache.put(groupPosition, v);
        }
        return v;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions assigned in the constructor, so they stay fixed while the
        // list is unchanged.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class ViewHolder {
        public TextView title;
        public ImageView icon;
    }
}
