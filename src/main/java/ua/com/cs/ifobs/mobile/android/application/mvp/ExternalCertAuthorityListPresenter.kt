package ua.com.cs.ifobs.mobile.android.application.mvp

import app.auth.cert.CertListView
import app.cert.service.CertificateService
import app.util.runOnIoCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import org.greenrobot.eventbus.EventBus
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO
import kotlin.coroutines.CoroutineContext

/**
 * Loads the certification authorities whose keys the bank accepts, for the user to pick one.
 */
class ExternalCertAuthorityListPresenter : MvpPresenter<CertListView>(), CoroutineScope {

    lateinit var certificateService: CertificateService

    lateinit var eventBus: EventBus

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onFirstViewAttach() {
        launch {
            val authorities: List<ExternalCertAuthorityDTO>? = runOnIoCatching(::showErrorDialog) {
                certificateService.externalCertAuthorities.list
            }
            viewState.showList(authorities ?: emptyList())
        }
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
