/*
 * Handles a date picker action by preparing the start date and passing the dialog to the UI
 * thread. The result always arrives later through the callback, and the method itself returns
 * null.
 */
package app.action.handlers

import app.dispatch.action.AbstractActionHandler2
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import java.util.Calendar
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowDatePickerAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowDatePickerResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

internal class ShowDatePickerHandler : AbstractActionHandler2<ShowDatePickerAction, ShowDatePickerResult>(ShowDatePickerAction::class.java) {

    override fun executeAction(action: ShowDatePickerAction, context: ExecutionContext?, callback: Callback<ShowDatePickerResult>): Result? {
        val activity = IfobsApplication.currentActivity
        // Defaults to today; a non-null currentDate in the action replaces it.
        val calendar = Calendar.getInstance()
        action.currentDate?.let {
            calendar.time = action.currentDate
        }
        activity.runOnUiThread(DatePickerRunner(activity, callback, calendar))

        return null
    }

}
