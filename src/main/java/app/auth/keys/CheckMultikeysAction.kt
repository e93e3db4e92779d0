/*
 * Deletes all stored certificates through the presenter's cert service and clears the current
 * user's certificate fields. When the block yields a non-null result, the view is asked to offer
 * generating or connecting a certificate. ManageKeysErrorFunction is passed as the onError
 * handler, and a NativeException that escapes is shown through the presenter.
 */
package app.auth.keys

import app.util.runOnIoCatching
import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter
import ua.com.cs.ifobs.mobile.core.exception.NativeException

class CheckMultikeysAction(private val presenter: ManageKeysPresenter) {

    suspend fun check() {
        presenter.viewState.showProgress()
        try {
            runOnIoCatching(
                onError = ManageKeysErrorFunction(presenter)
            ) {
                val deleted = presenter.certService.deleteAll(DeleteFileCallback.instance)

                // The user's certificate authority, id and body are cleared after the stored
                // certificates are deleted.
                presenter.currentUser.user.apply {
                    certAuthorityType = null
                    userCertId = null
                    userCertBody = null
                }
                deleted
            }?.let {
                presenter.viewState.showGenerateOrConnectCert(presenter.hasCertificate(), presenter.currentUser.user.multikeysSMEEnabled)
            }
        } catch (e: NativeException) {
            presenter.showError(e)
        }
        // Runs on both the normal path and after a caught NativeException.
        presenter.viewState.hideProgress()
    }
}
