/*
 * Posts a certificate state event first, then issues the demo service's bank certificate request;
 * invoke returns that request's result.
 */
package app.auth.keys

import app.event.CertificateState
import ua.com.cs.ifobs.mobile.android.application.mvp.DemoGenerateCertificatePresenter

class DemoGenerateCertificateFlow(private val presenter: DemoGenerateCertificatePresenter) {
    suspend operator fun invoke() = run {
        presenter.eventBus.post(CertificateState(true, true, null))
        presenter.demoService.certificateBankRequest()
    }
}
