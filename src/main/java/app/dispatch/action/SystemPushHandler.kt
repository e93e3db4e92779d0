/*
 * Keeps this handler registered on the event bus so that system-check events are reported back
 * through the callback from the latest execute call. execute returns null, and the result arrives
 * later, when onError receives a SysCheckEvent.
 */
package app.dispatch.action

import app.event.SysCheckEvent
import app.service.UserService
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.android.SystemPushAction
import ua.com.cs.ifobs.mobile.dispatch.action.android.SystemPushResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class SystemPushHandler: AbstractDispatchHandler<SystemPushAction, SystemPushResult>(SystemPushAction::class.java) {


    lateinit var eventBus: EventBus

    lateinit var userService: UserService

    private var callback: Callback<SystemPushResult>? = null


    override fun execute(action: SystemPushAction, context: ExecutionContext, callback: Callback<SystemPushResult>): SystemPushResult? {
        // Registration happens once, and repeated execute calls only replace the stored callback.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
        this.callback = callback

        return null
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onError(event: SysCheckEvent) {

        // Only the push-token validation operation ends the user's session, and every event, this
        // one included, is then passed on as a result.
        if (event.syschkop == "PUSH_TOKEN_VALIDATION") {
            userService.endSession(userHolder.user)
        }


        this.callback?.onSuccess(SystemPushResult(event.syschkop))
    }

}
