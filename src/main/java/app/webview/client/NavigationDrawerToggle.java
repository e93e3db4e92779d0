/*
 * Drawer toggle that keeps the main activity in step with the drawer. Both on opening and on
 * closing, it refreshes the drawer menu's list and posts a UserActive event, true on open and
 * false on close. It then moves focus to the drawer or back to the content fragment. The
 * superclass call comes last in each callback, after the activity's own updates.
 */
package app.webview.client;

import app.core.DialogUtils;
import app.model.user.UserActive;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class NavigationDrawerToggle extends ActionBarDrawerToggle {
    public final MainActivity activity;

    public NavigationDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int open, int close) {
        super(activity, drawerLayout, open, close);
        this.activity = mainActivity;
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle, androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public void onDrawerClosed(View view) {
        this.activity.drawerMenu.adapter.notifyDataSetChanged();
        this.activity.eventBus.post(new UserActive(false));
        this.activity.contentFragment.getView().requestFocus();
        super.onDrawerClosed(view);
    }

    @Override // androidx.appcompat.app.ActionBarDrawerToggle, androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public void onDrawerOpened(View view) {
        this.activity.drawerMenu.adapter.notifyDataSetChanged();
        this.activity.eventBus.post(new UserActive(true));
        MainActivity mainActivity = this.activity;
        // The keyboard is hidden before focus moves into the drawer, so any open text field loses
        // its keyboard when the drawer opens.
        DialogUtils.hideKeyboard(mainActivity, mainActivity.drawerView);
        this.activity.drawerView.requestFocus();
        super.onDrawerOpened(view);
    }
}
