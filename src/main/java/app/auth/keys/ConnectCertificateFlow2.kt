package app.auth.keys

import app.util.runOnIoCatching
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertResponse
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType

/**
 * Assigns an external certificate using the presenter's selected authority, key path and password
 * together with this pin.
 */
class ConnectCertificateFlow2(
    private val presenter: ConnectCertificatePresenter,
    private val pin: String
) {
    suspend operator fun invoke() {
        with(presenter) {
            viewState.showLoading()
            val response: AssignExternalCertResponse? =
                runOnIoCatching(
                    ConnectCertErrorHandler(this),
                    AssignExternalCertTask(
                        presenter = this,
                        authority = selectedAuthority,
                        keyPath = keyPath,
                        password = password,
                        pin = pin
                    )
                )
            // Stored before the null check, so a null result also replaces any earlier
            // assignResponse.
            assignResponse = response

            // On a null response only the loading indicator is hidden here.
            if (response == null) {
                viewState.hideLoading()
                return@with
            }

            // A non-NONE auth type needs an extra confirmation step
            if (response.authType != AuthType.NONE) {
                viewState.onAuthRequired()
                viewState.hideLoading()
                return@with
            }
            val certInfo = response.certificateInfo
            // onCertificateConnected fires only when checkCertificateInfo returns true; loading is
            // hidden on every path.
            checkCertificateInfo(certInfo).also {
                if (it) viewState.onCertificateConnected()
            }
            viewState.hideLoading()
        }
        return
    }
}
