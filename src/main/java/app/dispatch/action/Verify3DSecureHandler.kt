/*
 * Runs a 3-D Secure check. execute posts a self-submitting HTML form for the card issuer page,
 * then polls the payment service until the document's status leaves AWAITING. The result reaches
 * the caller through the stored callback, either from the polling job or from two bus events:
 * RatingSummary for success and ReportItem for failure. The event handlers cancel the job and
 * unregister from the bus, while the job breaks out of its loop and unregisters. The callback, the
 * job and the bus registration are the state shared between these paths.
 */
package app.dispatch.action

import app.event.CategoryNode
import app.event.RatingSummary
import app.event.RawDataEvent
import app.event.ReportItem
import app.service.PaymentService
import com.gwtplatform.dispatch.server.ExecutionContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusRequest
import ua.com.cs.ifobs.mobile.core.model.enums.Check3DsStatus
import ua.com.cs.ifobs.mobile.dispatch.action.android.Verify3DSecureAction
import ua.com.cs.ifobs.mobile.dispatch.action.android.Verify3DSecureResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class Verify3DSecureHandler : AbstractDispatchHandler<Verify3DSecureAction, Verify3DSecureResult>(Verify3DSecureAction::class.java) {

    lateinit var eventBus: EventBus

    lateinit var service: PaymentService

    private var callback: Callback<Verify3DSecureResult>? = null

    private var job: Job? = null

    /**
     * The service is called on each poll, and any exception it throws is handled by the polling
     * loop as a failure.
     */
    private fun fetchCheck3DsStatus(documentId: String): Check3DsStatus {
        val request = Check3DsStatusRequest().apply {
            this.documentId = documentId
        }
        val response = service.check3DsStatus(request, userHolder.user)
        return response.status
    }

    override fun execute(action: Verify3DSecureAction, context: ExecutionContext, callback: Callback<Verify3DSecureResult>): Verify3DSecureResult? {
        this.callback = callback

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        // The form submits itself on load, posting TermUrl, PaReq and MD from the action to its
        // acsUrl.
        eventBus.post(RawDataEvent("""
            <html>
                <body onload='document.form3dSecure.submit()'>
                    <form method='post' name='form3dSecure' action="${action.acsUrl}">
                        <input type='hidden' name='TermUrl' value="${action.termUrl}">
                        <input type='hidden' name='PaReq' value=${action.paReq}>
                        <input type='hidden' name='MD' value="${action.md}">
                    </form>
                </body>
            </html>
        """.trimIndent()))

        // Poll the 3-D Secure status every 5 seconds while it is still awaiting
        job = GlobalScope.launch() {
            while (true) {
                try {
                    val check3DsStatus = fetchCheck3DsStatus(action.documentId)

                    if (check3DsStatus != Check3DsStatus.AWAITING) {
                        callback.onSuccess(Verify3DSecureResult(false, check3DsStatus))
                        eventBus.post(CategoryNode())
                        // The handler unregisters only when the stored callback is still this one,
                        // so a newer execute call that replaced the callback stays subscribed.
                        if (this@Verify3DSecureHandler.callback === callback) eventBus.unregister(this@Verify3DSecureHandler)

                        break
                    }

                    delay(5000)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    callback.onFailure(WrapperActionException(e))
                    eventBus.post(CategoryNode())
                    if (this@Verify3DSecureHandler.callback === callback) eventBus.unregister(this@Verify3DSecureHandler)

                    break
                }
            }
        }

        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onError(event: ReportItem) {
        callback?.run {
            onFailure(WrapperActionException(IllegalStateException("3-D Secure verification failed")))
        }
        // Cancelling stops the poll so that the job does not also answer the callback.
        job?.cancel()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccess(event: RatingSummary) {
        this.callback?.onSuccess(Verify3DSecureResult(true, null))
        job?.cancel()
        eventBus.unregister(this)
    }

}
