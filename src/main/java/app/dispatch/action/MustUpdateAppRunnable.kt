/*
 * Shows a dialog telling the user that a new app version is required. It runs as a Runnable, using
 * state taken from its handler and an optional action. The context comes from the handler's
 * context provider and must be present before any string is read. The positive button opens this
 * package's store page through the market scheme when some activity can handle it, and otherwise
 * through the https store link, so a device with no store app still gets a page.
 */
package app.dispatch.action

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.dialog.CustomDialog
import common.action.DismissAction
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.dispatch.action.android.MustUpdateAppAction

class MustUpdateAppRunnable(
        private val handler: MustUpdateAppHandler,
        private val action: MustUpdateAppAction?
) : Runnable {

    override fun run() {
        // A null context cannot be used to read strings or start activities, so it stops the run
        // with an exception before the dialog is built.
        val context: Context? = handler.contextProvider.get() as Context?
        if (context == null) {
            throw IllegalStateException("illegal state of context: " + context)
        }
        val args = emptyList<Pair<Int, Boolean>>()
        val title = context.getString(StringIds.newVersion)
        // When the action is null or its errorText is null, the default must-update string is
        // shown instead.
        val message = action?.errorText ?: context.getString(StringIds.mustUpdateToNewVersion)
        val onClickYesListener = DismissAction {
            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val packageManager = context.packageManager
            //check if market app exists
            val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (!activities.isEmpty()) {
                context.startActivity(intent) //there is activity to display page
            } else {
                //browser
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        val textPositiveButton = context.getString(StringIds.gotoPlayMarket)
        val textNegativeButton = context.getString(StringIds.cancel)
        val dialog = CustomDialog(
                title,
                message,
                textPositiveButton,
                textNegativeButton,
                false,
                true,
                context,
                onClickYesListener,
                null,
                null,
                args,
                null,
                false,
                false,
                null
        )
        dialog.show()
    }
}
