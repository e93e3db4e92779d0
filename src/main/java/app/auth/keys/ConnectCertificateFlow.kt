/*
 * Builds an SMS attempt request from the presenter's assignment response and the given code hash,
 * sends it through the sign service via runOnIoCatching, then asks the presenter to connect the
 * assigned certificate.
 */
package app.auth.keys

import app.util.runOnIoCatching
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequestImpl

/**
 * Confirms the SMS code for the assigned certificate and, on success, connects the certificate.
 */
internal class ConnectCertificateFlow(private val presenter: ConnectCertificatePresenter, private val codeHash: String) {
    /**
     * The presenter's assignResponse must be set before run is called, since each !! read throws
     * NullPointerException when it is null.
     */
    suspend fun run() {
        presenter.viewState.showProgress()
        val response = runOnIoCatching(onError = presenter::handleError) {
            val request = SmsAttemptRequestImpl().apply {
                documentId = presenter.assignResponse!!.documentId
                documentType = presenter.assignResponse!!.documentType
                this.codeHash = this@ConnectCertificateFlow.codeHash
            }
            presenter.signService.attemptSmsConfirm(request, presenter.currentUser.user)
        } ?: return
        presenter.viewState.hideProgress()
        if (presenter.connectCertificate(presenter.assignResponse!!.certificateInfo)) {
            presenter.viewState.showCertSaved()
        }
    }
}
