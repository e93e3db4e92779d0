package app.dispatch.action

import app.event.CardNumberEvent
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.DetectCardAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.DetectCardResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class DetectCardHandler : AbstractDispatchHandler<DetectCardAction, DetectCardResult>(DetectCardAction::class.java) {

    lateinit var eventBus: EventBus

    private var callback: Callback<DetectCardResult>? = null

    /**
     * Answers later, with the number of the next card the device reads (a CardNumberEvent).
     */
    override fun execute(action: DetectCardAction, context: ExecutionContext?, callback: Callback<DetectCardResult>): Result? {
        this.callback = callback
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCardDetected(event: CardNumberEvent) {
        eventBus.unregister(this)
        val waiting = callback
        callback = null
        waiting?.onSuccess(DetectCardResult(event.cardNo))
    }
}
