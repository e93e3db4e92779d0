/*
 * Runnable that, when run, posts a second task to a new Handler bound to the current thread's
 * Looper. As a result, the menu's refreshMenu happens on a later pass of that thread's message
 * queue rather than immediately.
 */
package app.navigation.action;

import android.os.Handler;

import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public class NavigationMenuRefresher implements Runnable {
    public final NavigationMenu menu;

    public NavigationMenuRefresher(NavigationMenu navigationMenu) {
        this.menu = navigationMenu;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The no-argument Handler constructor needs a Looper on the current thread and throws when
        // run() is called from a thread without one.
        new Handler().post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                NavigationMenuRefresher.this.menu.refreshMenu();
            }
        });
    }
}
