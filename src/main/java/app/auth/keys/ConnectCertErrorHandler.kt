package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter

/**
 * Forwards errors to the presenter's error handling.
 */
internal class ConnectCertErrorHandler(private val presenter: ConnectCertificatePresenter) : (Exception) -> Unit {
    /**
     * Every exception goes to handleError; nothing is rethrown here.
     */
    override fun invoke(error: Exception) {
        presenter.handleError(error)
    }
}
