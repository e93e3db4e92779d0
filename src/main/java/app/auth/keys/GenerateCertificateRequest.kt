/*
 * Generates a key pair under the given alias and sends it, with the alias and password, as a bank
 * certificate request. Then it posts a certificate state carrying the returned certificate.
 */
package app.auth.keys

import app.event.CertificateState
import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceResponse

class GenerateCertificateRequest(
    private val presenter: GenerateCertificatePresenter,
    private val keyAlias: String,
    private val password: String
) {
    suspend operator fun invoke(): CertificateBankRequestServiceResponse {
        val key = presenter.cryptoUtils.generateKeyPair(keyAlias)
        return presenter.certService.requestBankCertificate(key, keyAlias, password).also {
            // Posted only after the request returns; if key generation or the request throws, no
            // event is posted and the exception reaches the caller.
            presenter.eventBus.post(CertificateState(true, false, it.cert))
        }
    }
}
