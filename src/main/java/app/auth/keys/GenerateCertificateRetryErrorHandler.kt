/*
 * Exception callback that behaves like GenerateCertificateErrorHandler: each exception goes to the
 * presenter's handleUserServiceError.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter

class GenerateCertificateRetryErrorHandler(private val presenter: GenerateCertificatePresenter):
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        presenter.handleUserServiceError(p1)
    }
}
