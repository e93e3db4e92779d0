/*
 * Opens the application settings web-view activity on tap, but ignores taps that arrive within the
 * menu's clickInterval of the last accepted one. The timestamp is kept on the NavigationMenu
 * rather than in this listener.
 */
package app.navigation.action;

import android.content.Intent;
import android.view.View;

import java.util.Date;

import ua.com.cs.ifobs.mobile.android.activity.ApplicationSettingsWebViewActivity;
import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public class SettingsClickListener implements View.OnClickListener {
    public final NavigationMenu menu;

    public SettingsClickListener(NavigationMenu navigationMenu) {
        this.menu = navigationMenu;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NavigationMenu navigationMenu = this.menu;
        boolean openSettings = true;
        if (navigationMenu.lastClickTime != null) {
            // Example: with clickInterval 1000 ms, a tap 400 ms after the last accepted one is
            // dropped and lastClickTime stays unchanged, so the window is measured from the
            // accepted tap, not from the dropped one.
            if (new Date().getTime() - this.menu.lastClickTime.getTime() < this.menu.clickInterval) {
                openSettings = false;
            } else {
                this.menu.lastClickTime = new Date();
            }
        } else {
            // The very first tap always opens settings and starts the window.
            navigationMenu.lastClickTime = new Date();
        }
        if (openSettings) {
            this.menu.startActivity(new Intent(this.menu.getActivity(), ApplicationSettingsWebViewActivity.class));
        }
    }
}
