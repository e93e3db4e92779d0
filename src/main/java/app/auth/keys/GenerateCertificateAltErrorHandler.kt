/*
 * Exception callback that sends each exception to the certificate-generation presenter's general
 * handleError, not the user-service handler.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter

class GenerateCertificateAltErrorHandler(private val presenter: GenerateCertificatePresenter):
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        presenter.handleError(p1)
    }
}
