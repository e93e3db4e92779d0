/*
 * Answers the action through an event round-trip. executeAction stores the callback, subscribes
 * the handler to the bus and posts a UserRefreshEvent. The result arrives later, when a
 * ToggleState event is delivered on the main thread; that event completes the stored callback and
 * unsubscribes the handler. Only one callback is held, so a second call made before the event
 * replaces the first caller's callback.
 */
package app.dispatch.user

import app.dispatch.action.AbstractActionHandler2
import app.event.ToggleState
import app.event.UserRefreshEvent
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeSmsToPushAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeSmsToPushResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Suppress("unused")
class ChangeSmsToPushHandler(var eventBus: EventBus) : AbstractActionHandler2<ChangeSmsToPushAction, ChangeSmsToPushResult>(ChangeSmsToPushAction::class.java) {
    var callback : Callback<ChangeSmsToPushResult>? = null

    override fun executeAction(action: ChangeSmsToPushAction, context: ExecutionContext?, callback: Callback<ChangeSmsToPushResult>): Result? {

        // The callback must be stored before the event is posted, because the subscriber reads it.
        this.callback = callback

        // Result is delivered from pushIsteadOfSmsTurnedOn once the toggle event arrives
        if (!eventBus.isRegistered(this)) eventBus.register(this)

        eventBus.post(UserRefreshEvent(action.user))

        // Null signals that the result comes asynchronously through the callback.
        return null

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushIsteadOfSmsTurnedOn(event : ToggleState){
        callback?.onSuccess(ChangeSmsToPushResult(event.locked, event.selected))
        // After unregistering, later ToggleState events do not reach the handler until
        // executeAction registers it again.
        eventBus.unregister(this)
    }
}
