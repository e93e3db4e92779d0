package ua.com.cs.ifobs.mobile.android.application.mvp

import app.auth.cert.ConnectView
import app.auth.keys.BankIdAuthorizeAction
import app.auth.keys.BankIdSignAction
import app.service.PaymentService
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import kotlin.coroutines.CoroutineContext

/**
 * Answers a BankID request that arrived as a push: the user either authorizes the service or also
 * agrees to hand over the data (sign). A failed call shows the connection error.
 */
class BankIdAuthorizationPresenter : MvpPresenter<ConnectView>(), CoroutineScope {

    lateinit var paymentService: PaymentService

    lateinit var userSession: UserSession

    lateinit var eventBus: EventBus

    /** Session key of this device, sent with the answer. */
    lateinit var token: String

    /** The push notification text the request came with. */
    var notification: String? = null

    val cureUser: UserSession
        get() = userSession

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun authorize() {
        launch {
            try {
                BankIdAuthorizeAction(this@BankIdAuthorizationPresenter, token).authorize()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun sign() {
        launch {
            try {
                BankIdSignAction(this@BankIdAuthorizationPresenter, token).sign()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun handleError(e: Exception) {
        log.error("BankID", e)
        viewState.hideProgress()
        viewState.showConnectionError()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        private val log = LoggerFactory.getLogger(BankIdAuthorizationPresenter::class.java)
    }
}
