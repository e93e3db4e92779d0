/*
 * Looks up the email of the current session's user through the user service and returns that
 * result.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter

class GenerateCertificateUserFetch(private val presenter: GenerateCertificatePresenter) {
    suspend operator fun invoke() =
        presenter.userService.getUserEmail(presenter.userSession().user)
}
