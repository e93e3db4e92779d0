/*
 * Adapts the demo certificate presenter into an exception callback that passes each exception to
 * handleError.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.DemoGenerateCertificatePresenter

class DemoGenerateCertificateErrorHandler(private val presenter: DemoGenerateCertificatePresenter) :
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        presenter.handleError(p1)
    }
}
