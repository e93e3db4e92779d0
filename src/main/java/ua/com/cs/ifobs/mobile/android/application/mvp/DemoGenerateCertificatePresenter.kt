package ua.com.cs.ifobs.mobile.android.application.mvp

import app.auth.keys.DemoGenerateCertificateErrorHandler
import app.auth.keys.DemoGenerateCertificateFlow
import app.service.SettingsService
import app.util.runOnIoCatching

/**
 * The key generation wizard in demo mode: nothing is generated, the demo data answers the request.
 */
class DemoGenerateCertificatePresenter : AbstractGenerateCertificatePresenter() {

    lateinit var settingsService: SettingsService

    val demoService: SettingsService
        get() = settingsService

    override suspend fun requestCertificate(password: String): Boolean =
        runOnIoCatching(DemoGenerateCertificateErrorHandler(this)) {
            DemoGenerateCertificateFlow(this)()
        } != null
}
