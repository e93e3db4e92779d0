package ua.com.cs.ifobs.mobile.android.application.mvp

import app.auth.keys.GenerateCertificateAltErrorHandler
import app.auth.keys.GenerateCertificateErrorHandler
import app.auth.keys.GenerateCertificateRequest
import app.auth.keys.GenerateCertificateUserFetch
import app.cert.service.CertificateService
import app.service.UserService
import app.util.runOnIoCatching
import kotlinx.coroutines.launch
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder

/**
 * Generates the user's key pair here and asks the bank for its certificate.
 */
class GenerateCertificatePresenter : AbstractGenerateCertificatePresenter() {

    lateinit var userService: UserService

    lateinit var certificateService: CertificateService

    val certService: CertificateService
        get() = certificateService

    val cryptoUtils: app.security.cert.CertificateService
        get() = securityCertificateService

    fun userSession(): UserHolder = userHolder

    override suspend fun requestCertificate(password: String): Boolean {
        // The key is stored under the user's login.
        val keyAlias = userHolder.user.login
        (certificateService as? app.cert.service.LoadCertificatePresenter)?.confirmationCode = confirmationCode
        return runOnIoCatching(GenerateCertificateAltErrorHandler(this)) {
            GenerateCertificateRequest(this, keyAlias, password)()
        } != null
    }

    /** Looks up the e-mail the bank sends the print form to and shows it. */
    override fun sendPrintForm() {
        launch {
            viewState.setSendRequestWaiterEnabled(true)
            val response = runOnIoCatching(GenerateCertificateErrorHandler(this@GenerateCertificatePresenter)) {
                GenerateCertificateUserFetch(this@GenerateCertificatePresenter)()
            }
            viewState.setSendRequestWaiterEnabled(false)
            response?.email?.let { viewState.showPrintFormSentToEmail(it) }
        }
    }

    /** A failed user-service call leaves the wizard where it is. */
    fun handleUserServiceError(e: Exception) {
        viewState.setSendRequestWaiterEnabled(false)
        showErrorDialog(e)
    }
}
