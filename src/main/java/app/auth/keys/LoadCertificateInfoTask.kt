/*
 * Fetches certificate info from the presenter's certificate service, records its serial number as
 * the current user's certificate id, and returns it.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo

internal class LoadCertificateInfoTask(private val presenter: ManageKeysPresenter) {
    suspend fun run(): CertificateInfo {
        val certificateInfo = presenter.certService.certificateInfo
        presenter.currentUser.user.userCertId = certificateInfo.serialNumber

        // Only an unset authority type is filled in, so an existing value is kept.
        if (presenter.currentUser.user.certAuthorityType == null) {
            presenter.currentUser.user.certAuthorityType = certificateInfo.certAuthorityType
        }
        return certificateInfo
    }
}
