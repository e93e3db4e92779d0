/*
 * Asks the user service to send a bank certificate one-time code to the current session's user,
 * returning its result.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter

class GenerateCertificateUserLoad(private val presenter: GenerateCertificatePresenter) {
    suspend operator fun invoke() =
        presenter.userService.sendCertificateBankOtp(presenter.userSession().user)
}
