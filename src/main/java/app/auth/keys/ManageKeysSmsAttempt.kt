/*
 * Sends an SMS attempt for a biometrics password response, taking the document type and id from
 * that response and adding the given code hash. The call is wrapped in the view's progress
 * indicator, and presenter.handleError serves as the error handler for runOnIoCatching.
 */
package app.auth.keys

import app.util.runOnIoCatching
import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequestImpl
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse

class ManageKeysSmsAttempt(private val presenter: ManageKeysPresenter,
                           private val codeHash: String,
                           private val response: SetPrivateKeyPasswordUseBiometricsResponse) {
    suspend operator fun invoke() {
        presenter.viewState.showProgress()
        runOnIoCatching(presenter::handleError) {
            presenter.certService.sendSmsAttempt(SmsAttemptRequestImpl().apply {
                // The qualified this is needed because the request has its own codeHash property,
                // which would otherwise shadow the constructor field.
                this.codeHash = this@ManageKeysSmsAttempt.codeHash
                documentType = response.documentType
                documentId = response.documentId
            })
        }?.let { presenter.onSmsAttemptSent() }
        // Reached whether or not onSmsAttemptSent ran, since only a non-null result from the send
        // triggers it.
        presenter.viewState.hideProgress()
    }
}
