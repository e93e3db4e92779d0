/*
 * Builds the lookup code dialog on the main activity and maps its three outcomes onto the
 * callback: a value with false, a cancel failure, or true with no value.
 */
package app.action.handlers

import app.dialog.LookupCodeDialog
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity
import ua.com.cs.ifobs.mobile.core.exception.NativeException
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowLookUpCodeInputDialogResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

internal class LookUpCodeDialogRunner(private val handler: ShowLookUpCodeInputHandler, private val callback: Callback<ShowLookUpCodeInputDialogResult>) : Runnable {

    override fun run() {
        val mainActivity: MainActivity = IfobsApplication.mainActivity
        // Kept on the handler so it can dismiss this dialog when the current user changes.
        handler.dialog = LookupCodeDialog(
            mainActivity,
            {
                callback.onSuccess(ShowLookUpCodeInputDialogResult(false, it))
            },
            {
                // Cancellation is reported as a failure with USER_CANCELED, not as a result.
                callback.onFailure(NativeException(NativeException.ErrorCode.USER_CANCELED))
            },
            {
                callback.onSuccess(ShowLookUpCodeInputDialogResult(true, null))
            })

        handler.dialog?.show()
    }
}
