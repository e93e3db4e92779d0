/*
 * Assigns an external certificate for the presenter's current selection, using the supplied pin as
 * the sign code. The response is stored on the presenter and then decides the next screen. A null
 * response only ends the progress indicator. A response whose auth type is not NONE asks for a
 * code. Otherwise the certificate info is checked, and the saved message appears only if that
 * check passes. Progress is hidden on every branch.
 */
package app.auth.keys

import app.util.runOnIoCatching
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertResponse
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType

/**
 * Assigns an external certificate using the presenter's selected authority, key path and certificate path
 * together with this pin.
 */
class ConnectCertificateFlow2(
    private val presenter: ConnectCertificatePresenter,
    private val pin: String
) {
    suspend operator fun invoke() {
        with(presenter) {
            viewState.showProgress()
            // keyPath must already be set: the !! runs while the task argument is built, before
            // runOnIoCatching is called.
            val response: AssignExternalCertResponse? =
                runOnIoCatching(
                    ConnectCertErrorHandler(this),
                    AssignExternalCertTask(
                        presenter = this,
                        externalCertAuthority = selectedAuthority,
                        certNumber = keyPath!!,
                        certPassword = certPath,
                        signCode = pin
                    )::run
                )
            // Assigned even when null, so a response from an earlier attempt is cleared.
            assignResponse = response

            if (response == null) {
                viewState.hideProgress()
                return@with
            }

            // A non-NONE auth type needs an extra confirmation step
            if (response.authType != AuthType.NONE) {
                viewState.showCodeInput()
                viewState.hideProgress()
                return@with
            }
            val certInfo = response.certificateInfo
            // The Boolean from checkCertificateInfo decides only whether the saved message is
            // shown; false just falls through to hiding progress.
            checkCertificateInfo(certInfo).also {
                if (it) viewState.showCertSaved()
            }
            viewState.hideProgress()
        }
        return
    }
}
