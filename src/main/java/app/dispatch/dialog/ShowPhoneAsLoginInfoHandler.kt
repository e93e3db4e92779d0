/*
 * Handles the phone-as-login info action by posting ShowPhoneDialogTask onto the current
 * activity's UI thread. It returns null and never calls the callback itself.
 */
package app.dispatch.dialog

import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import app.dispatch.AbstractActionHandler
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.dispatch.action.common.ShowPhoneAsLoginInfoDialogAction
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowPhoneAsLoginInfoHandler : AbstractActionHandler<ShowPhoneAsLoginInfoDialogAction>(ShowPhoneAsLoginInfoDialogAction::class.java) {
    override fun execute(action: ShowPhoneAsLoginInfoDialogAction, context: ExecutionContext?, callback: Callback<Any?>): Result? {
        val currentActivity = IfobsApplication.currentActivity

        // When there is no current activity, this is skipped silently and no dialog appears.
        currentActivity?.runOnUiThread(ShowPhoneDialogTask(currentActivity))

        return null
    }
}
