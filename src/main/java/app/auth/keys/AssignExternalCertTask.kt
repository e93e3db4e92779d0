/*
 * Wraps a single suspend call that asks the presenter's certificate service to assign an external
 * certificate, passing the stored authority, number, password and sign code through unchanged.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO

internal class AssignExternalCertTask(
    private val presenter: ConnectCertificatePresenter,
    private val externalCertAuthority: ExternalCertAuthorityDTO?,
    private val certNumber: String,
    private val certPassword: String?,
    private val signCode: String,
) {
    suspend fun run() =
        presenter.certService.assignExternalCert(externalCertAuthority, certNumber, certPassword, signCode)
}
