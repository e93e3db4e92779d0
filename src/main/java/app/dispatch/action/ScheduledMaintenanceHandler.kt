/*
 * Checks for scheduled maintenance by posting a DeviceInfo event and waiting for an EnabledFlag
 * reply on the EventBus. executeAction returns null, so the answer reaches the caller only through
 * the stored callback.
 */
package app.dispatch.action

import app.event.DeviceInfo
import app.event.EnabledFlag
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.android.CheckCheckScheduledMaintenanceAction
import ua.com.cs.ifobs.mobile.dispatch.action.android.CheckCheckScheduledMaintenanceResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ScheduledMaintenanceHandler : AbstractDispatchHandler<CheckCheckScheduledMaintenanceAction, CheckCheckScheduledMaintenanceResult>(CheckCheckScheduledMaintenanceAction::class.java) {

    lateinit var eventBus: EventBus

    private var callback: Callback<CheckCheckScheduledMaintenanceResult>? = null

    override fun executeAction(action: CheckCheckScheduledMaintenanceAction, context: ExecutionContext?, callback: Callback<CheckCheckScheduledMaintenanceResult>): CheckCheckScheduledMaintenanceResult? {
        // Only the latest callback is kept, so a second call made before the reply arrives
        // replaces the first.
        this.callback = callback
        // EventBus throws if an already registered subscriber registers again, so this guard
        // allows repeated calls.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        eventBus.post(DeviceInfo())
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccess(event: EnabledFlag) {
        // Runs on the main thread. Unregistering afterwards means later EnabledFlag events are
        // ignored until the next executeAction.
        callback?.onSuccess(CheckCheckScheduledMaintenanceResult(event.enabled))
        eventBus.unregister(this)
    }
}
