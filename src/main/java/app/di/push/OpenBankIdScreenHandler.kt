/*
 * Opens a BankId authorization dialog in response to a push action and closes it when an OrderItem
 * event is posted. execute subscribes the handler to the bus once and queues a
 * BankIdDialogRunnable on the main looper. That runnable sets the dialog field, which onSuccess
 * dismisses on the main thread. The result is returned immediately, before the dialog appears.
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
import ua.com.cs.ifobs.mobile.android.application.common.dialog.BankIdAuthorizationFragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.action.push.OpenBankIdScreenAction
import ua.com.cs.ifobs.mobile.dispatch.action.push.OpenBankIdScreenResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class OpenBankIdScreenHandler : AbstractDispatchHandler<OpenBankIdScreenAction, OpenBankIdScreenResult>(OpenBankIdScreenAction::class.java) {

    /**
     * Has to be set before execute runs, since execute uses it first.
     */
    lateinit var eventBus: EventBus

    /**
     * Assigned by BankIdDialogRunnable after show and kept afterwards; it is never cleared.
     */
    var dialog = null as? BankIdAuthorizationFragmentDialog

    override fun execute(action: OpenBankIdScreenAction, context: ExecutionContext?, callback: Callback<OpenBankIdScreenResult>) = action.apply {
        // Checking first keeps each further action from registering the same subscriber again.
        if (!eventBus.isRegistered(this@OpenBankIdScreenHandler)) {
            eventBus.register(this@OpenBankIdScreenHandler)
        }

        // The dialog is built and shown later on the main thread; failures there do not reach this
        // caller.
        Handler(Looper.getMainLooper()).post(BankIdDialogRunnable(this@OpenBankIdScreenHandler, this))
    }.let { OpenBankIdScreenResult() }

    /**
     * Execution on success event.
     *
     * @param event [OrderItem] object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onSuccess(event: OrderItem) {
        // A null dialog (runnable still pending) makes this a no-op.
        dialog?.dismiss()
    }

}
