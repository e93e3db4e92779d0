/*
 * Checks the given login and password through the presenter while progress is shown, then reports
 * success and finishes key management, or reports failure.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter

internal class ManageKeysFlow(private val presenter: ManageKeysPresenter, private val login: String, private val password: String) {
    suspend fun run() {
        presenter.viewState.showProgress()
        val result = presenter.checkCredentials(login, password)
        // Progress is hidden before either outcome is shown.
        presenter.viewState.hideProgress()
        if (result) {
            presenter.viewState.showSuccessfulAttaching()
            presenter.onManageKeysFinished()
        } else {
            presenter.viewState.showUnsuccessfulAttaching()
        }
    }
}
