/*
 * Runnable that shows an error dialog built from the error and try-again strings on the
 * application's main activity.
 */
package app.dispatch.attachment

import app.dialog.CustomDialog
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication

class ErrorDialogTask(loadOfferHandler: LoadOfferHandler) : Runnable  {
    override fun run() {
        val currentActivity = IfobsApplication.mainActivity

        // Throws IllegalStateException when no main activity is set, because both string lookups
        // and the dialog need it.
        if (currentActivity == null) {
            throw IllegalStateException("illegal state of context: $currentActivity")
        }
        val error = IfobsApplication.mainActivity.getString(StringIds.error)
        val errorTryAgain = IfobsApplication.mainActivity.getString(StringIds.errorTryAgain)
        CustomDialog(error, errorTryAgain, null, null, true, false, currentActivity, null, null, null, emptyList(), null, true, true, null).show()
    }
}
