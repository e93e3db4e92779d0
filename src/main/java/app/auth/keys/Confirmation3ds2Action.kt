/*
 * Deletes the saved payment named by the confirmation data's docid for the presenter's user on the
 * IO dispatcher, shows progress while it runs, then closes the view.
 */
package app.auth.keys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.com.cs.ifobs.mobile.android.application.mvp.Confirmation3ds2Presenter

class Confirmation3ds2Action(private val presenter: Confirmation3ds2Presenter) {

    suspend fun run() {
        presenter.viewState.showProgress()
        withContext(Dispatchers.IO) {
            presenter.paymentService.deleteSavedPayment(
                presenter.confirmationData.docid,
                presenter.cureUser.user
            )
        }
        presenter.viewState.hideProgress()
        presenter.viewState.close()
    }
}
