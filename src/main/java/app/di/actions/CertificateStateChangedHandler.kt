/*
 * Holds on to the most recent dispatch callback and completes it whenever a CertificateState event
 * appears on the bus. The handler subscribes itself at construction. Each execute call overwrites
 * the stored callback and returns null rather than a result. Events posted before the first
 * execute are dropped. One stored callback can receive several results if several events arrive.
 */
package app.di.actions

import app.dispatch.action.AbstractActionHandler2
import app.event.CertificateState
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.dispatch.action.android.CertificateStateChangedAction
import ua.com.cs.ifobs.mobile.dispatch.action.android.CertificateStateChangedResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class CertificateStateChangedHandler(private val eventBus: EventBus)
    : AbstractActionHandler2<CertificateStateChangedAction, CertificateStateChangedResult>(CertificateStateChangedAction::class.java) {


    /**
     * Null until execute runs; only the latest caller's callback is kept.
     */
    private var callback = null as? Callback<CertificateStateChangedResult>

    init {
        // Registering in init means events are delivered for the whole life of the handler, not
        // just while a request is pending.
        eventBus.register(this)
    }

    override fun execute(action: CertificateStateChangedAction?, context: ExecutionContext?, callback: Callback<CertificateStateChangedResult>?) = let {
        this.callback = callback
        null
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @Suppress("unused")
    fun onCertificateStateChanged(event: CertificateState) {
        // Runs on a background thread.
        callback?.onSuccess(CertificateStateChangedResult(event.trusted, event.expired, event.certificate))
    }
}
