package ua.com.cs.ifobs.mobile.android.application.mvp

import app.auth.cert.CertSelectView
import app.auth.keys.ConnectCertificateFlow
import app.auth.keys.ConnectCertificateFlow2
import app.cert.service.CertificateService
import app.service.ConfirmationService
import app.session.UserSession
import app.util.runOnIoCatching
import com.gwtplatform.dispatch.server.guice.AndroidDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity
import kotlin.coroutines.CoroutineContext

/**
 * Connects a key issued by an external certification authority: the user picks the authority, the
 * key file, optionally the certificate file, and enters the key password. The bank assigns the
 * certificate, asking for an SMS code first when it wants one, and the key is then stored here.
 */
class ConnectCertificatePresenter : MvpPresenter<CertSelectView>(), CoroutineScope {

    lateinit var certificateService: CertificateService

    lateinit var confirmationService: ConfirmationService

    lateinit var dispatch: AndroidDispatch

    lateinit var userSession: UserSession

    lateinit var eventBus: EventBus

    val certService: CertificateService
        get() = certificateService

    val signService: ConfirmationService
        get() = confirmationService

    val currentUser: UserSession
        get() = userSession

    var selectedAuthority: ExternalCertAuthorityDTO? = null

    var keyPath: String? = null

    var certPath: String? = null

    var password: String? = null

    /** The bank's answer to the last assignment, kept for the SMS confirmation. */
    var assignResponse: AssignExternalCertResponse? = null

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onFirstViewAttach() {
        viewState.disableSelectCert()
        validateInput()
    }

    fun selectAuthority(authority: ExternalCertAuthorityDTO) {
        selectedAuthority = authority
        viewState.enableSelectCert()
        validateInput()
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        validateInput()
    }

    /** Connecting needs an authority, a key file and the key password; the certificate file is optional. */
    fun validateInput() {
        if (selectedAuthority != null && !keyPath.isNullOrEmpty() && !password.isNullOrEmpty()) {
            viewState.enableButton()
        } else {
            viewState.disableButton()
        }
    }

    fun connect() {
        if (selectedAuthority == null || keyPath == null) return
        val keyPassword = password ?: return
        launch {
            ConnectCertificateFlow2(this@ConnectCertificatePresenter, keyPassword)()
        }
    }

    /** Sends the SMS code for the assignment, then stores the key. */
    fun confirmCode(code: String) {
        if (assignResponse == null) return
        launch {
            ConnectCertificateFlow(this@ConnectCertificatePresenter, IfobsSecurity.ifobshash(code)).run()
        }
    }

    /** The certificate the bank assigned is stored with the key; false if that failed. */
    suspend fun checkCertificateInfo(certificateInfo: CertificateInfo?): Boolean = connectCertificate(certificateInfo)

    /** Copies the key (and certificate) into the app and makes it the user's; false if that failed. */
    suspend fun connectCertificate(certificateInfo: CertificateInfo?): Boolean {
        val authority = selectedAuthority ?: return false
        val key = keyPath ?: return false
        val keyPassword = password ?: return false
        if (certificateInfo == null) {
            return false
        }
        return runOnIoCatching(::handleError) {
            certificateService.storeExternalCert(authority, key, certPath, keyPassword, certificateInfo)
            true
        } ?: false
    }

    fun handleError(e: Exception) {
        log.error("connect certificate", e)
        viewState.hideProgress()
        showErrorDialog(e)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        private val log = LoggerFactory.getLogger(ConnectCertificatePresenter::class.java)
    }
}
