/*
 * Opens a 3DS2 confirmation dialog in response to a push action and closes it when an OrderItem
 * event is posted. execute subscribes the handler to the bus and queues a
 * Confirmation3ds2DialogRunnable on the main looper. That runnable fills in the dialog field,
 * which onSuccess later dismisses on the main thread. The empty result is returned before the
 * dialog is actually shown.
 */
package app.di.push

import android.os.Handler
import android.os.Looper
import app.dispatch.action.AbstractDispatchHandler
import app.event.OrderItem
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.common.dialog.Confirmation3ds2FragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.action.push.Open3ds2ScreenAction
import ua.com.cs.ifobs.mobile.dispatch.action.push.Open3ds2ScreenResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class Open3ds2ScreenHandler : AbstractDispatchHandler<Open3ds2ScreenAction, Open3ds2ScreenResult>(Open3ds2ScreenAction::class.java) {

    /**
     * Must be injected before execute; execute reads it first.
     */
    lateinit var eventBus: EventBus

    /**
     * Written by Confirmation3ds2DialogRunnable on the main thread and never reset to null.
     */
    var dialog = null as? Confirmation3ds2FragmentDialog

    override fun execute(action: Open3ds2ScreenAction, context: ExecutionContext?, callback: Callback<Open3ds2ScreenResult>) = action.apply {
        // The guard means repeated actions register the handler only once.
        if (!eventBus.isRegistered(this@Open3ds2ScreenHandler)) {
            eventBus.register(this@Open3ds2ScreenHandler)
        }

        // Posting defers the fragment work to the main thread, so execute returns without waiting;
        // an exception thrown by the runnable surfaces there, not to the caller.
        Handler(Looper.getMainLooper()).post(Confirmation3ds2DialogRunnable(this@Open3ds2ScreenHandler, this))
    }.let { Open3ds2ScreenResult() }

    /**
     * Execution on success event.
     *
     * @param event [OrderItem] object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onSuccess(event: OrderItem) {
        // Does nothing if the runnable has not run yet.
        dialog?.dismiss()
    }
}
