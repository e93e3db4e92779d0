package app.dispatch.action

import app.event.ErrorEvent
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeErrorAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeErrorResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ErrorSubscriberHandler : AbstractDispatchHandler<SubscribeErrorAction, SubscribeErrorResult>(SubscribeErrorAction::class.java) {

    lateinit var eventBus: EventBus

    private var callback: Callback<SubscribeErrorResult>? = null

    /**
     * Keeps the latest subscriber; every native error posted as an ErrorEvent then reaches it as a
     * failure.
     */
    override fun execute(action: SubscribeErrorAction, context: ExecutionContext?, callback: Callback<SubscribeErrorResult>): Result? {
        this.callback = callback
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onError(event: ErrorEvent) {
        this.callback?.onFailure(event.exception)
    }
}
