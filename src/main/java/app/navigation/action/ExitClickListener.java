/*
 * Handles a tap on the menu's exit entry by asking the user to confirm, and on confirmation sends
 * the user to the home screen, finishes the hosting activity and ends the app's process.
 */
package app.navigation.action;

import app.core.DialogUtils;
import app.ui.resources.StringIds;
import app.session.ResultCallback;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public class ExitClickListener implements View.OnClickListener {
    public final NavigationMenu menu;

    public ExitClickListener(NavigationMenu navigationMenu) {
        this.menu = navigationMenu;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // All four dialog strings are looked up from the menu's resources at click time, and the
        // anonymous callback below holds the exit steps.
        DialogUtils.showDialogWithButtons(this.menu.getResources().getString(StringIds.exitTitle), this.menu.getResources().getString(StringIds.exitMessage), this.menu.getResources().getString(StringIds.yes), this.menu.getResources().getString(StringIds.no), this.menu.getActivity(), new ResultCallback() {
            @Override
            public void call(Object obj) {
                // A MAIN intent in the HOME category with FLAG_ACTIVITY_NEW_TASK brings the
                // launcher forward before the activity is finished and the process is killed.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ExitClickListener.this.menu.startActivity(intent);
                ExitClickListener.this.menu.getActivity().finish();
                Process.killProcess(Process.myPid());
            }
        });
    }
}
