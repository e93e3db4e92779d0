/*
 * Handles the outcome of generating and sending a key pair. A failure is shown through the
 * presenter, a success with the UPLOAD_CERTIFICATE action type calls onCertUploaded, and other
 * action types do nothing.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateGeneratedActionType
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairResult
import ua.com.cs.ifobs.mobile.dispatch.utils.EmptyCallback

class GenerateKeyPairCallback(private val presenter: ManageKeysPresenter) : EmptyCallback() {

    override fun onFailure(caught: Throwable) {
        presenter.showError(caught as Exception)
    }

    override fun onSuccess(result: Any?) {
        (result as GenerateAndSendKeyPairResult).also {
            if (it.actionType == CertificateGeneratedActionType.UPLOAD_CERTIFICATE) {
                presenter.onCertUploaded()
            }
        }
    }
}
