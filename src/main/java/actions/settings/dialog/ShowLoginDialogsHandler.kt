/*
 * Posts the new user as a UserUpdateEvent, subscribes this handler to the event bus and answers
 * the callback at once with false, false. The stored callback can then be answered again by a
 * main-thread subscriber: a NotificationPrefs event gives true, false, and a ToggleState event
 * gives false and the event's locked flag. Each subscriber unregisters the handler.
 */
package actions.settings.dialog

import app.dispatch.action.AbstractActionHandler2
import app.event.NotificationPrefs
import app.event.ToggleState
import app.event.UserUpdateEvent
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowLoginDialogsAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowLoginDialogsResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowLoginDialogsHandler : AbstractActionHandler2<ShowLoginDialogsAction, ShowLoginDialogsResult>(ShowLoginDialogsAction::class.java) {

    @Inject lateinit var eventBus: EventBus

    /**
     * Kept so the subscribers can reply later, and replaced on every handle call.
     */
    private var callback: Callback<ShowLoginDialogsResult>? = null

    override fun handle(action: ShowLoginDialogsAction, context: ExecutionContext?, callback: Callback<ShowLoginDialogsResult>?): Result? {
        eventBus.post(UserUpdateEvent(action.newUser))
        // EventBus register throws if this subscriber is already registered, so it is checked
        // first.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)

        this.callback = callback

        // Sent at once, so the same callback may get a second onSuccess from a subscriber.
        callback?.onSuccess(ShowLoginDialogsResult(false, false))
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTurnOffTransportSmsToPushEvent(event: NotificationPrefs) {
        // Both subscribers unregister, so after a handle call only the first of the two events
        // gets a reply.
        eventBus.unregister(this)
        callback?.onSuccess(ShowLoginDialogsResult(true, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushIsteadOfSmsTurnedOn(event: ToggleState) {
        callback?.onSuccess(ShowLoginDialogsResult(false, event.locked))
        eventBus.unregister(this)
    }
}
