package ua.com.cs.ifobs.mobile.android.application.mvp

import app.auth.cert.ConfirmView
import app.auth.keys.Confirm3ds2Task
import app.auth.keys.Confirmation3ds2Action
import app.service.PaymentService
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import ua.com.cs.ifobs.mobile.core.model.dto.push.Confirmation3ds2
import kotlin.coroutines.CoroutineContext

/**
 * Confirms or declines a card payment that waits for 3-D Secure 2 approval in this app.
 */
class Confirmation3ds2Presenter : MvpPresenter<ConfirmView>(), CoroutineScope {

    lateinit var paymentService: PaymentService

    lateinit var userSession: UserSession

    lateinit var eventBus: EventBus

    /** The payment to approve, from the push. */
    lateinit var confirmationData: Confirmation3ds2

    val cureUser: UserSession
        get() = userSession

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun confirm() {
        launch {
            try {
                Confirm3ds2Task(this@Confirmation3ds2Presenter).run()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun decline() {
        launch {
            try {
                Confirmation3ds2Action(this@Confirmation3ds2Presenter).run()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun handleError(e: Exception) {
        log.error("3DS2 confirmation", e)
        viewState.hideProgress()
        showErrorDialog(e)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        private val log = LoggerFactory.getLogger(Confirmation3ds2Presenter::class.java)
    }
}
