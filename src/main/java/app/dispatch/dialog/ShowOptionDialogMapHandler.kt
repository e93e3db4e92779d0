/*
 * Handles the option-map dialog action by posting OptionDialogMapTask onto the current activity's
 * UI thread and returning null at once. The handler passes itself, so the task can take a fresh
 * response from mapResponseProvider. The selected key reaches the caller only through the
 * callback.
 */
package app.dispatch.dialog

import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import javax.inject.Provider
import app.dispatch.AbstractActionHandler
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowOptionDialogMapResponse
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowOptionDialogMapAction
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowOptionDialogMapHandler : AbstractActionHandler<ShowOptionDialogMapAction>(ShowOptionDialogMapAction::class.java) {
    /**
     * Must be injected before any option is selected. Reading it while unset throws
     * UninitializedPropertyAccessException inside the task's select callback.
     */
    lateinit var mapResponseProvider: Provider<ShowOptionDialogMapResponse>

    override fun execute(action: ShowOptionDialogMapAction, context: ExecutionContext?, callback: Callback<Any?>): Result? {
        val request = action.request
        val currentActivity = IfobsApplication.currentActivity

        // When no activity is current, no task is posted and the callback never fires.
        currentActivity?.runOnUiThread(OptionDialogMapTask(handler = this,
                request = request,
                activity = currentActivity,
                callback = callback
        ))

        return null
    }
}
