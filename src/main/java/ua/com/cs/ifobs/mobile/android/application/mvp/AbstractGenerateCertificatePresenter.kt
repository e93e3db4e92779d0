package ua.com.cs.ifobs.mobile.android.application.mvp

import actions.settings.certificate.ExceptionEvent
import app.auth.cert.PasswordWizardView
import app.core.PdfUtils
import app.ui.resources.StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateGeneratedActionType
import kotlin.coroutines.CoroutineContext

/**
 * The key generation wizard: step 1 takes the password for the new key (checked against the
 * rules as it is typed), step 2 generates the key and sends the certificate request, step 5 offers
 * the print form. The outcome goes to callback once: UPLOAD_CERTIFICATE when finished, NOTHING
 * when cancelled; a failure goes to the waiting action as an ExceptionEvent.
 */
abstract class AbstractGenerateCertificatePresenter : MvpPresenter<PasswordWizardView>(), CoroutineScope {

    lateinit var securityCertificateService: app.security.cert.CertificateService

    lateinit var userHolder: UserHolder

    lateinit var eventBus: EventBus

    lateinit var pdfUtils: PdfUtils

    var callback: ((CertificateGeneratedActionType) -> Unit)? = null

    /** The print form of the request (Base64 PDF), when the bank sent one. */
    var pdfFile: String? = null

    /** The code from the SMS the bank sent for the certificate request. */
    var confirmationCode: String? = null

    /** Set once the outcome has been reported, so it is reported only once. */
    var answered = false

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /** Generates the key with this password and requests the certificate; false if that failed. */
    abstract suspend fun requestCertificate(password: String): Boolean

    override fun onFirstViewAttach() {
        viewState.initPassRules(true, true, true, MIN_LENGTH, MAX_LENGTH)
        viewState.setConfirmEnabled(false)
        viewState.goToStep(PasswordWizardView.Step.STEP_1)
    }

    fun onPasswordChanged(password: String, repeat: String) {
        viewState.showLengthRuleResult(password.length in MIN_LENGTH..MAX_LENGTH)
        viewState.showNumbersRuleResult(password.any { it.isDigit() })
        viewState.showLowLettersRuleResult(password.any { it.isLowerCase() })
        viewState.showUpLettersRuleResult(password.any { it.isUpperCase() })
        viewState.showSpecialRuleResult(password.any { !it.isLetterOrDigit() })
        viewState.showPasswordEqualsResult(password.isNotEmpty() && password == repeat)
        viewState.setConfirmEnabled(password.isNotEmpty() && repeat.isNotEmpty())
    }

    fun onConfirm(password: String, repeat: String) {
        when {
            password.length > MAX_LENGTH -> viewState.showPasswordLengthErrorDialog(MAX_LENGTH)
            password != repeat -> viewState.showPasswordNotMatchDialog()
            !isValid(password) -> viewState.showPatternsErrorDialog(
                IfobsApplication.appContext.getString(StringIds.password_must_contain))
            else -> generate(password)
        }
    }

    fun generate(password: String) {
        viewState.setConfirmEnabled(false)
        viewState.goToStep(PasswordWizardView.Step.STEP_2)
        viewState.showStep2Progress()
        launch {
            val generated = requestCertificate(password)
            viewState.hideStep2Progress()
            if (generated) {
                viewState.cleanStep(PasswordWizardView.Step.STEP_1)
                viewState.goToStep(PasswordWizardView.Step.STEP_5)
                viewState.setStep5OpenPrintFormEnable(pdfFile != null)
                viewState.setSendPrintFormEnable(true)
            }
        }
    }

    open fun sendPrintForm() {
    }

    fun finish() {
        answer(CertificateGeneratedActionType.UPLOAD_CERTIFICATE)
        viewState.exit(true)
    }

    fun cancel() {
        answer(CertificateGeneratedActionType.NOTHING)
        viewState.exit(true)
    }

    fun answer(type: CertificateGeneratedActionType) {
        if (!answered) {
            answered = true
            callback?.invoke(type)
        }
    }

    /** A failed generation ends the wizard; the waiting action fails with the error. */
    open fun handleError(e: Exception) {
        log.error("generate certificate", e)
        viewState.hideStep2Progress()
        if (!answered) {
            answered = true
            eventBus.post(ExceptionEvent(e))
        }
        viewState.exit(true)
    }

    fun isValid(password: String) = password.length >= MIN_LENGTH && password.any { it.isDigit() } &&
            password.any { it.isLowerCase() } && password.any { it.isUpperCase() } && hasOnlyValidSymbols(password)

    fun hasOnlyValidSymbols(password: String) = password.none { it.isWhitespace() || it.isISOControl() }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        const val MIN_LENGTH = 8
        const val MAX_LENGTH = 32
        private val log = LoggerFactory.getLogger(AbstractGenerateCertificatePresenter::class.java)
    }
}
