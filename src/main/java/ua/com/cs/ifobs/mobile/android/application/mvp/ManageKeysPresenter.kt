package ua.com.cs.ifobs.mobile.android.application.mvp

import androidx.fragment.app.DialogFragment
import app.auth.cert.DisconnectView
import app.auth.keys.CheckMultikeysAction
import app.auth.keys.FingerprintCertStore
import app.auth.keys.GenerateKeyPairCallback
import app.auth.keys.LoadCertificateInfoTask
import app.auth.keys.LoadExternalCertAuthorityTask
import app.auth.keys.ManageKeysFlow
import app.auth.keys.ManageKeysSmsAttempt
import app.cert.service.CertificateService
import app.core.AppPreferences
import app.event.ReviewData
import app.event.TariffPlan
import app.fingerprint.CredentialStore
import app.fingerprint.FingerprintAuthenticator
import app.fingerprint.FingerprintDialogSetUpModel
import app.fingerprint.FingerprintPurpose
import app.session.UserSession
import app.ui.resources.StringIds
import app.util.runOnIoCatching
import com.gwtplatform.dispatch.server.guice.AndroidDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ConnectCertificateAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairAction
import ua.com.cs.ifobs.mobile.dispatch.utils.EmptyCallback
import kotlin.coroutines.CoroutineContext

/**
 * The user's signing key. With a key here it shows the certificate, disconnects the key and turns
 * signing by fingerprint on or off; with a certificate at the bank but no key here it brings the
 * key over (transfer from another device, or import of an external key file); without either it
 * offers to generate a key, to load the certificate or to connect an external one. Generating and
 * loading end the dialog with an answer to the web UI (TariffPlan / ReviewData events).
 */
class ManageKeysPresenter : MvpPresenter<DisconnectView>(), CoroutineScope {

    lateinit var certificateService: CertificateService

    lateinit var dispatch: AndroidDispatch

    lateinit var preferences: AppPreferences

    lateinit var userSession: UserSession

    lateinit var eventBus: EventBus

    lateinit var fingerprintAuthenticator: FingerprintAuthenticator

    lateinit var credentialStore: CredentialStore

    val certService: CertificateService
        get() = certificateService

    val currentUser: UserSession
        get() = userSession

    val fingerprintUtils: FingerprintAuthenticator
        get() = fingerprintAuthenticator

    /** The key password, encrypted under the fingerprint, per user id (as signing reads it). */
    val biometricStorage: CredentialStore
        get() = credentialStore

    /** Whether the web UI lets this user generate a key. */
    var canGenerate = false

    /** The key file chosen for import (KeyPathCallback2). */
    var keyPath: String? = null

    /** The key password last given for the stored key (ManageKeysAliasHandler). */
    var selectedAlias: String? = null

    var certificate: CertificateInfo? = null

    /** The fingerprint setting being changed and the key password, while the change is confirmed. */
    var pendingUseFingerprint: Boolean? = null

    var pendingPassword: String? = null

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onFirstViewAttach() {
        showState()
    }

    fun hasCertificate(): Boolean = userSession.user.hasPrivateKey && userSession.user.userCertBody != null

    fun canConnect(): Boolean = userSession.user.multikeysSMEEnabled == true

    fun showState() {
        when {
            hasCertificate() -> launch {
                viewState.showProgress()
                val info = runOnIoCatching(::handleError) { LoadCertificateInfoTask(this@ManageKeysPresenter).run() }
                viewState.hideProgress()
                if (info == null) {
                    viewState.initErrorState()
                    return@launch
                }
                certificate = info
                viewState.showUserInfo(info)
                viewState.initDisconnector(canGenerate, canConnect())
                viewState.canDisconnectKey(true)
                viewState.changeFingerprintState(isFingerprintOn())
            }
            userSession.user.userCertBody != null -> viewState.initKeySelector()
            else -> viewState.showGenerateOrConnectCert(canGenerate, canConnect())
        }
    }

    fun selectKeyTransfer() {
        viewState.initKeyTransfer()
    }

    fun selectKeyImport() {
        viewState.initKeyImport()
    }

    /** Connects the chosen external key file with its password to the certificate at the bank. */
    fun importKey(password: String) {
        val path = keyPath ?: return
        launch {
            ManageKeysFlow(this@ManageKeysPresenter, path, password).run()
        }
    }

    /** Stores the external key file with its password for the user's authority; false if that failed. */
    suspend fun checkCredentials(keyPath: String, password: String): Boolean =
        runOnIoCatching({ log.error("import key", it) }) {
            LoadExternalCertAuthorityTask(this)()
            certificateService.storeCredentials(keyPath, password)
            true
        } == true

    fun onManageKeysFinished() {
        showState()
    }

    /** Reads the stored key's certificate with this key password and shows it. */
    fun loadCertificateForAlias(alias: String) {
        launch {
            viewState.showProgress()
            val info = runOnIoCatching(::handleError) { certificateService.loadCertificateInfo(alias) }
            viewState.hideProgress()
            if (info != null) {
                certificate = info
                viewState.showUserInfo(info)
            }
        }
    }

    /** The certificate is brought over from another device (LoadCertificate action). */
    fun downloadCertificate() {
        eventBus.post(ReviewData())
        viewState.exit()
    }

    fun generateKey() {
        dispatch.execute(GenerateAndSendKeyPairAction(), GenerateKeyPairCallback(this))
    }

    fun connectExternalKey() {
        dispatch.execute(ConnectCertificateAction(), EmptyCallback())
        viewState.exit()
    }

    fun onCertUploaded() {
        eventBus.post(TariffPlan())
        viewState.exit()
    }

    fun requestDisconnect() {
        viewState.showDisconnectDialog(true)
    }

    /** Blocks the certificate at the bank and removes the key from this device. */
    fun disconnect() {
        launch {
            CheckMultikeysAction(this@ManageKeysPresenter).check()
            if (userSession.user.userCertBody == null) {
                userSession.user.setHasPrivateKey(false)
                userSession.user.privateKeyPasswordUseBiometrics = false
                credentialStore.save("", fingerprintKey())
                certificate = null
                viewState.canDisconnectKey(false)
            }
        }
    }

    fun isFingerprintOn(): Boolean = !credentialStore.get(fingerprintKey()).isNullOrEmpty()

    fun fingerprintKey(): String = userSession.userId

    /** The switch was moved: the change is made after the key password (and the SMS code) are given. */
    fun onFingerprintSwitch(use: Boolean) {
        if (use == isFingerprintOn()) {
            return
        }
        if (!use && fingerprintAuthenticator.isReady) {
            launch { FingerprintCertStore(this@ManageKeysPresenter).store() }
        } else if (!use) {
            viewState.showDisconnectFingerprintInput()
        } else if (fingerprintAuthenticator.isReady) {
            val context = IfobsApplication.appContext
            viewState.showUseFingerprintDialog(context.getString(StringIds.useFingerpintInsteadKey),
                    context.getString(StringIds.useFingerpintInsteadKeyDialogText))
        } else {
            viewState.changeFingerprintState(false)
            showErrorDialog(IllegalStateException(IfobsApplication.appContext.getString(StringIds.hasnt_fingerprints_alert)))
        }
    }

    fun changeFingerprint(use: Boolean, password: String) {
        launch {
            viewState.showProgress()
            val response = runOnIoCatching(::handleError) {
                certificateService.setKeyPasswordUseBiometrics(use, password)
            }
            viewState.hideProgress()
            if (response == null) {
                viewState.changeFingerprintState(!use)
                return@launch
            }
            pendingUseFingerprint = use
            pendingPassword = password
            if (response.documentId != null) {
                viewState.showAuthDialog(response)
            } else {
                onSmsAttemptSent()
            }
        }
    }

    fun confirmSms(code: String, response: SetPrivateKeyPasswordUseBiometricsResponse) {
        launch {
            ManageKeysSmsAttempt(this@ManageKeysPresenter, IfobsSecurity.ifobshash(code), response)()
            if (pendingUseFingerprint != null) {
                pendingUseFingerprint = null
                pendingPassword = null
                viewState.changeFingerprintState(isFingerprintOn())
            }
        }
    }

    /** The fingerprint prompt that gives the key password for turning signing by fingerprint off. */
    fun buildSetUpModel(cert: CertificateInfo?) = FingerprintDialogSetUpModel(
        FingerprintPurpose.DISCONNECT_PRIVATE_KEY,
        cert,
        { fragment: DialogFragment ->
            fragment.dismiss()
            viewState.hideProgress()
            viewState.showDisconnectFingerprintInput()
        },
        { _: DialogFragment ->
            viewState.hideProgress()
            viewState.changeFingerprintState(true)
        }
    )

    /** The key password came from the fingerprint: signing by fingerprint is turned off with it. */
    fun onCertStored(password: String) {
        changeFingerprint(false, password)
    }

    /** The bank accepted the change: the key password is kept under the fingerprint, or dropped. */
    fun onSmsAttemptSent() {
        val use = pendingUseFingerprint ?: return
        val password = pendingPassword ?: return
        pendingUseFingerprint = null
        pendingPassword = null
        if (use) {
            fingerprintAuthenticator.encrypt(FINGERPRINT_CERT_KEY, password, { encrypted ->
                credentialStore.save(encrypted, fingerprintKey())
                userSession.user.privateKeyPasswordUseBiometrics = true
                viewState.changeFingerprintState(true)
            })
        } else {
            credentialStore.save("", fingerprintKey())
            userSession.user.privateKeyPasswordUseBiometrics = false
            viewState.changeFingerprintState(false)
        }
    }

    fun showError(e: Exception) {
        handleError(e)
    }

    fun handleError(e: Exception) {
        log.error("manage keys", e)
        viewState.hideProgress()
        showErrorDialog(e)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        const val FINGERPRINT_CERT_KEY = "FINGERPRINT_CERT_KEY"
        private val log = LoggerFactory.getLogger(ManageKeysPresenter::class.java)
    }
}
