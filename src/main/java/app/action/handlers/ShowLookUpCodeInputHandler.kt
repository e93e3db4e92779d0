/*
 * Handles the lookup code input action by showing the dialog on the main activity's UI thread and
 * closing it if the current user changes. Each call registers with the event bus when not yet
 * registered, and the first user change unregisters it, so the next call registers again.
 */
package app.action.handlers

import app.dialog.LookupCodeDialog
import app.dispatch.action.AbstractActionHandler2
import app.model.user.UserProfile
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowLookUpCodeInputDialogAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowLookUpCodeInputDialogResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowLookUpCodeInputHandler : AbstractActionHandler2<ShowLookUpCodeInputDialogAction, ShowLookUpCodeInputDialogResult>(ShowLookUpCodeInputDialogAction::class.java) {

    /**
     * Must be set before executeAction runs, since it is dereferenced with !!.
     */
    @JvmField
    var eventBus: EventBus? = null

    /**
     * Set by LookUpCodeDialogRunner to the dialog it last showed.
     */
    var dialog: LookupCodeDialog? = null

    override fun executeAction(action: ShowLookUpCodeInputDialogAction, context: ExecutionContext?, callback: Callback<ShowLookUpCodeInputDialogResult>): Result? {
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }

        val mainActivity = IfobsApplication.mainActivity

        mainActivity?.runOnUiThread(LookUpCodeDialogRunner(this, callback))
        return null
    }

    // Closes the open dialog when the current user changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserChangedEvent(user: UserProfile?) {
        eventBus!!.unregister(this)

        dialog?.dismiss()
    }

}
