package app.auth.keys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.com.cs.ifobs.mobile.android.application.mvp.Confirmation3ds2Presenter

/**
 * Shows progress while the payment service call for the confirmed document runs on the IO dispatcher,
 * then hides progress and reports the confirmation.
 */
internal class Confirm3ds2Task(private val presenter: Confirmation3ds2Presenter) {
    /**
     * A failure in the service call reaches the caller and skips both hideProgress and
     * onConfirmed.
     */
    suspend fun run() {
        presenter.viewState.showProgress()
        // Only the service call runs on the IO dispatcher; view updates stay on the caller's
        // context.
        withContext(Dispatchers.IO) {
            presenter.paymentService.deleteSavedCorrespondent(presenter.confirmationData.docid,
                                                              presenter.cureUser.user)
        }
        presenter.viewState.hideProgress()
        presenter.viewState.confirmed()
    }
}
