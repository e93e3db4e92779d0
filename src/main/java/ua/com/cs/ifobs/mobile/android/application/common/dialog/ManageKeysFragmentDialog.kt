package ua.com.cs.ifobs.mobile.android.application.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.auth.cert.DisconnectView
import app.core.DialogUtils
import app.session.dialog.KeyPathCallback2
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse
import java.text.DateFormat

/**
 * The user's signing key: the certificate with disconnect and fingerprint switch; the way to bring
 * the key over (transfer or import of a key file); or generating, loading or connecting one.
 */
class ManageKeysFragmentDialog : DialogFragment(), DisconnectView {

    /** Whether the web UI lets this user generate a key. */
    var canGenerate = false

    lateinit var presenter: ManageKeysPresenter

    private val panels = ArrayList<View>()
    private lateinit var progress: ProgressBar
    private lateinit var infoPanel: LinearLayout
    private lateinit var infoText: TextView
    private lateinit var fingerprintSwitch: Switch
    private lateinit var disconnectButton: Button
    private lateinit var generateAgainButton: Button
    private lateinit var connectAgainButton: Button
    private lateinit var selectorPanel: LinearLayout
    private lateinit var transferPanel: LinearLayout
    private lateinit var importPanel: LinearLayout
    private lateinit var keyPathText: TextView
    private lateinit var keyPassword: EditText
    private lateinit var generatePanel: LinearLayout
    private lateinit var generateButton: Button
    private lateinit var connectExternalButton: Button
    private lateinit var errorPanel: LinearLayout
    /** Set while the switch is moved from code, so that is not taken for the user's move. */
    private var switchUpdating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { canGenerate = it.getBoolean(STATE_CAN_GENERATE, canGenerate) }
        presenter = IfobsApplication.getInstance().getComponent().manageKeysPresenterProvider.get()
        presenter.canGenerate = canGenerate
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_CAN_GENERATE, canGenerate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = activity
        progress = ProgressBar(context).apply { visibility = View.GONE }

        infoText = textView(context)
        fingerprintSwitch = Switch(context).apply {
            setText(StringIds.useFingerpintInsteadKey)
            setOnCheckedChangeListener { _, checked -> if (!switchUpdating) presenter.onFingerprintSwitch(checked) }
        }
        disconnectButton = button(context, StringIds.disconnectCertDialogTitle) { presenter.requestDisconnect() }
        generateAgainButton = button(context, StringIds.generateCertificate) { presenter.generateKey() }
        connectAgainButton = button(context, StringIds.connectExternalKey) { presenter.connectExternalKey() }
        infoPanel = verticalLayout(context, infoText, fingerprintSwitch, disconnectButton, generateAgainButton, connectAgainButton)

        selectorPanel = verticalLayout(context, textView(context, StringIds.selectKeyTitle),
            button(context, StringIds.keyTransfer) { presenter.selectKeyTransfer() },
            button(context, StringIds.choose_key) { presenter.selectKeyImport() })

        transferPanel = verticalLayout(context, textView(context, StringIds.keyTransfer),
            button(context, StringIds.download_certificate) { presenter.downloadCertificate() })

        keyPathText = textView(context)
        keyPassword = passwordInput(context, StringIds.passwordForYourPrivateKey)
        importPanel = verticalLayout(context,
            button(context, StringIds.choose_file) {
                IfobsApplication.getInstance().selectFile(KEY_REQUEST, "*/*", KeyPathCallback2(this))
            },
            keyPathText, keyPassword,
            button(context, StringIds.connect) {
                val password = keyPassword.text.toString()
                if (password.isEmpty()) keyPassword.error = getString(StringIds.required) else presenter.importKey(password)
            })

        generateButton = button(context, StringIds.generateCertificate) { presenter.generateKey() }
        connectExternalButton = button(context, StringIds.connectExternalKey) { presenter.connectExternalKey() }
        generatePanel = verticalLayout(context, textView(context, StringIds.add_cert_header), generateButton,
            button(context, StringIds.loadCertificate) { presenter.downloadCertificate() }, connectExternalButton)

        errorPanel = verticalLayout(context, textView(context, StringIds.defaultErrorMessage))

        val root = verticalLayout(context, textView(context, StringIds.manageKeysHeader), progress)
        listOf(infoPanel, selectorPanel, transferPanel, importPanel, generatePanel, errorPanel).forEach {
            it.visibility = View.GONE
            panels.add(it)
            root.addView(it)
        }
        root.addView(button(context, StringIds.cancel) { dismiss() })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView(this)
        panels.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroyView(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun showPanel(panel: View) {
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
    }

    override fun canDisconnectKey(canDisconnect: Boolean) {
        disconnectButton.isEnabled = canDisconnect
    }

    override fun initKeySelector() = showPanel(selectorPanel)

    override fun initKeyTransfer() = showPanel(transferPanel)

    override fun initKeyImport() = showPanel(importPanel)

    override fun initErrorState() = showPanel(errorPanel)

    override fun initDisconnector(canGenerateCert: Boolean, canConnect: Boolean) {
        generateAgainButton.visibility = if (canGenerateCert) View.VISIBLE else View.GONE
        connectAgainButton.visibility = if (canConnect) View.VISIBLE else View.GONE
        showPanel(infoPanel)
    }

    override fun showGenerateOrConnectCert(canGenerateCert: Boolean, canFilter: Boolean) {
        generateButton.visibility = if (canGenerateCert) View.VISIBLE else View.GONE
        connectExternalButton.visibility = if (canFilter) View.VISIBLE else View.GONE
        showPanel(generatePanel)
    }

    override fun changeFingerprintState(useFingerprint: Boolean) {
        switchUpdating = true
        fingerprintSwitch.isChecked = useFingerprint
        switchUpdating = false
    }

    override fun selectKeyPath(keyPath: String?) {
        keyPathText.text = keyPath
    }

    override fun showUserInfo(info: CertificateInfo) {
        val validTill = info.validTill?.let { DateFormat.getDateInstance().format(it) } ?: ""
        infoText.text = getString(StringIds.owner) + ": " + (info.ownerName ?: "") + "\n" +
                getString(StringIds.serialNumber) + ": " + (info.serialNumber ?: "") + "\n" +
                getString(StringIds.isValidUntilDate) + ": " + validTill
    }

    override fun showDisconnectDialog(show: Boolean) {
        if (show) {
            DialogUtils.showDialogWithButtons(getString(StringIds.disconnectCertDialogTitle),
                getString(StringIds.disconnectCertDialogText), getString(StringIds.yes), getString(StringIds.no),
                activity) { presenter.disconnect() }
        }
    }

    override fun showAuthDialog(response: SetPrivateKeyPasswordUseBiometricsResponse) {
        askText(activity, getString(StringIds.codeFromSms), null, false,
            { presenter.confirmSms(it, response) }, { changeFingerprintState(presenter.isFingerprintOn()) })
    }

    override fun showUseFingerprintDialog(title: String, fingerprintReason: String) {
        askText(activity, title, fingerprintReason, true,
            { presenter.changeFingerprint(true, it) }, { changeFingerprintState(false) })
    }

    override fun showDisconnectFingerprintInput() {
        askText(activity, getString(StringIds.disable_fingerprint), getString(StringIds.passwordForYourPrivateKey), true,
            { presenter.changeFingerprint(false, it) }, { changeFingerprintState(true) })
    }

    override fun showSuccessfulDisconnecting(areaCode: String?, fileID: String?) {
        showMessage(activity, StringIds.privateKeySuccessfullyDisconnected)
    }

    override fun showSuccessfulConnecting(areaCode: String?, fileID: String?) {
        showMessage(activity, StringIds.privateKeySuccessfullyConnected)
    }

    override fun showSuccessfulAttaching() {
        showMessage(activity, StringIds.keyAttachedSuccessfully)
    }

    override fun showUnsuccessfulAttaching() {
        showMessage(activity, StringIds.keyAttachedUnsuccessfully)
    }

    override fun showRequestRejected() {
        showMessage(activity, StringIds.certNotAuthorized)
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun exit() {
        dismissAllowingStateLoss()
    }

    companion object {
        const val KEY_REQUEST = 63
        private const val STATE_CAN_GENERATE = "canGenerate"
    }
}
