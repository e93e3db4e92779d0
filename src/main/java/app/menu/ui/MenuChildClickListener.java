/*
 * On a child row click, collapses every built group, runs the item's own click listener with the
 * clicked view, then reports the item to the adapter's listener if one is set.
 */
package app.menu.ui;

import app.menu.MenuItem;

import android.view.View;

public class MenuChildClickListener implements View.OnClickListener {
    public final MenuExpandableAdapter adapter;
    public final MenuItem item;

    public MenuChildClickListener(MenuExpandableAdapter adapter,MenuItem item){
        this.adapter=adapter;
        this.item=item;
    }

    @Override
    public void onClick(View v) {
        adapter.collapseOthers(null);
        item.clickListener.onClick(v);
        if(adapter.listener != null)
            adapter.listener.call(item);
    }
}
