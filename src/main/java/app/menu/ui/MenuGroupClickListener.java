/*
 * Takes over group clicks. An expanded group is collapsed together with all cached groups. A
 * collapsed group is expanded and selected after the other cached groups collapse, which keeps at
 * most one open. The item's click listener then runs either way, with the cached group view.
 */
package app.menu.ui;

import android.view.View;
import android.widget.ExpandableListView;

public class MenuGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final MenuExpandableAdapter adapter;

    public MenuGroupClickListener(MenuExpandableAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition, final long id) {
        if (parent.isGroupExpanded(groupPosition)) {
            adapter.collapseOthers(null);
        } else {
            adapter.collapseOthers(groupPosition);
            // Expand group
            parent.expandGroup(groupPosition, true);
            parent.setSelectedGroup(groupPosition);
            }
            if(adapter.items.get(groupPosition).clickListener != null)
                adapter.items.get(groupPosition).clickListener.onClick(adapter.viewCache.get(groupPosition));

        // Returning true consumes the click, so the list does not also toggle the group itself.
        return true;
    }
}
