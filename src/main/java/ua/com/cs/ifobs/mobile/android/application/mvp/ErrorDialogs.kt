package ua.com.cs.ifobs.mobile.android.application.mvp

import app.core.DialogUtils
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.exception.ServerException

/**
 * Shows a failed call to the user in the standard error dialog over the activity in front: the
 * server's error text when there is one, else the exception's message. Runs on the main thread.
 */
internal fun showErrorDialog(e: Exception) {
    val context = IfobsApplication.topActivity ?: IfobsApplication.mainActivity ?: return
    val text = (e as? ServerException)?.errorText ?: e.message ?: context.getString(StringIds.errorTryAgain)
    DialogUtils.showSimpleDialog(context.getString(StringIds.error), text, context, null)
}
