/*
 * Exception callback that forwards every exception to the certificate-generation presenter's
 * handleUserServiceError.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter

class GenerateCertificateErrorHandler(private val presenter: GenerateCertificatePresenter):
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        presenter.handleUserServiceError(p1)
    }
}
