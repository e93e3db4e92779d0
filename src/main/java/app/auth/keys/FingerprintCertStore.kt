/*
 * Reads the current user's encrypted biometric data and decrypts it under the
 * "FINGERPRINT_CERT_KEY" name, using a set-up model built from the presenter's certificate. A
 * non-null result goes to the presenter's onCertStored, and the whole step runs between showing
 * and hiding progress.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter

class FingerprintCertStore(
    private val presenter: ManageKeysPresenter
) {

    suspend fun store() {
        presenter.viewState.showProgress()

        val fingerprintUtils = presenter.fingerprintUtils
        val encryptedData = presenter.biometricStorage.get(presenter.currentUser.userId)
        val setUpModel = presenter.buildSetUpModel(presenter.certificate)
        fingerprintUtils.decrypt(
            "FINGERPRINT_CERT_KEY",
            encryptedData,
            setUpModel
        )?.let {
            presenter.onCertStored(it)
        }

        presenter.viewState.hideProgress()
    }
}
