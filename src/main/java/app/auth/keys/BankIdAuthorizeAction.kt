/*
 * Deletes saved payee details for one session key and the presenter's user off the main thread,
 * with a progress indicator around the call and the view closed afterwards.
 */
package app.auth.keys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.com.cs.ifobs.mobile.android.application.mvp.BankIdAuthorizationPresenter

class BankIdAuthorizeAction(
    private val presenter: BankIdAuthorizationPresenter,
    private val sessionKey: String
) {
    suspend fun authorize() {
        presenter.viewState.showProgress()
        // The coroutine suspends until the blocking delete returns, so progress is hidden only
        // after it finishes.
        withContext(Dispatchers.IO) {
            presenter.paymentService.deleteSavedPayeeDetails(
                presenter.notification,
                sessionKey,
                presenter.cureUser.user
            )
        }
        presenter.viewState.hideProgress()
        presenter.viewState.close()
    }
}
