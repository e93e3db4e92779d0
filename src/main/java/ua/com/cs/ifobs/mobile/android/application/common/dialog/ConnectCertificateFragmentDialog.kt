package ua.com.cs.ifobs.mobile.android.application.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.cert.CertListView
import app.auth.cert.CertSelectView
import app.menu.ui.CertAuthorityAdapter
import app.session.dialog.CertAuthoritySelectHandler
import app.session.dialog.CertPathCallback
import app.session.dialog.KeyPathCallback
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter
import ua.com.cs.ifobs.mobile.android.application.mvp.ExternalCertAuthorityListPresenter
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO

/**
 * Connects a key from an external certification authority: the authority (from the list the bank
 * accepts), the key file, optionally the certificate file, the key password, and the SMS code when
 * the bank asks for one.
 */
class ConnectCertificateFragmentDialog : DialogFragment(), CertSelectView, CertListView {

    lateinit var connectPresenter: ConnectCertificatePresenter

    lateinit var authorityListPresenter: ExternalCertAuthorityListPresenter

    private lateinit var authorityText: TextView
    private lateinit var authorityList: RecyclerView
    private lateinit var keyText: TextView
    private lateinit var certText: TextView
    private lateinit var certButton: Button
    private lateinit var codeInput: EditText
    private lateinit var verifyButton: Button
    private lateinit var connectButton: Button
    private lateinit var progress: ProgressBar
    private var connectEnabled = false

    fun getConnectCertificatePresenter(): ConnectCertificatePresenter = connectPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = IfobsApplication.getInstance().getComponent()
        connectPresenter = component.connectCertificatePresenterProvider.get()
        authorityListPresenter = component.externalCertAuthorityListPresenterProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = activity
        authorityText = textView(context, StringIds.choose).apply {
            setOnClickListener { authorityList.visibility = View.VISIBLE }
        }
        authorityList = RecyclerView(context)
        keyText = textView(context)
        certText = textView(context)
        certButton = button(context, StringIds.choose_cert) {
            IfobsApplication.getInstance().selectFile(CERT_REQUEST, "*/*", CertPathCallback(this))
        }
        val password = passwordInput(context, StringIds.passwordForYourPrivateKey) { connectPresenter.onPasswordChanged(it) }
        codeInput = EditText(context).apply {
            setHint(StringIds.codeFromSms)
            visibility = View.GONE
        }
        verifyButton = button(context, StringIds.verify) {
            val code = codeInput.text.toString()
            if (code.isNotEmpty()) connectPresenter.confirmCode(code)
        }.apply { visibility = View.GONE }
        progress = ProgressBar(context).apply { visibility = View.GONE }
        connectButton = button(context, StringIds.connect) { connectPresenter.connect() }
        val buttons = LinearLayout(context).apply {
            addView(button(context, StringIds.cancel) { dismiss() })
            addView(connectButton)
        }
        return verticalLayout(context,
            textView(context, StringIds.connectExternalKey),
            textView(context, StringIds.certificationCenter), authorityText, authorityList,
            button(context, StringIds.choose_key) {
                IfobsApplication.getInstance().selectFile(KEY_REQUEST, "*/*", KeyPathCallback(this))
            },
            keyText, certButton, certText, password, codeInput, verifyButton, progress, buttons)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectPresenter.attachView(this)
        authorityListPresenter.attachView(this)
    }

    override fun onDestroyView() {
        connectPresenter.detachView(this)
        authorityListPresenter.detachView(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        connectPresenter.destroyView(this)
        connectPresenter.onDestroy()
        authorityListPresenter.destroyView(this)
        authorityListPresenter.onDestroy()
        super.onDestroy()
    }

    /** Closes the dialog, e.g. when the user logs out. */
    fun close() {
        dismissAllowingStateLoss()
    }

    override fun showList(certificates: List<ExternalCertAuthorityDTO>) {
        if (certificates.isEmpty()) {
            authorityText.setText(StringIds.notFoundExternalCertAuth)
        }
        authorityList.adapter = CertAuthorityAdapter(certificates, CertAuthoritySelectHandler(this))
    }

    override fun disableButton() {
        connectEnabled = false
        connectButton.isEnabled = false
    }

    override fun enableButton() {
        connectEnabled = true
        connectButton.isEnabled = true
    }

    override fun showKeyPath(keyPath: String?) {
        keyText.text = keyPath
    }

    override fun showCertPath(certPath: String?) {
        certText.text = certPath
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
        connectButton.isEnabled = false
        verifyButton.isEnabled = false
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
        verifyButton.isEnabled = true
        connectButton.isEnabled = connectEnabled
    }

    override fun exit() {
        dismissAllowingStateLoss()
    }

    override fun disableSelectCert() {
        certButton.isEnabled = false
    }

    override fun enableSelectCert() {
        certButton.isEnabled = true
    }

    override fun showCertSaved() {
        showMessage(activity, StringIds.privateKeySuccessfullyConnected)
        dismissAllowingStateLoss()
    }

    override fun showCodeInput() {
        codeInput.visibility = View.VISIBLE
        verifyButton.visibility = View.VISIBLE
    }

    companion object {
        const val KEY_REQUEST = 61
        const val CERT_REQUEST = 62

        /** An authority was picked from the list. */
        @JvmStatic
        fun selectCertAuthority(dialog: ConnectCertificateFragmentDialog, authority: ExternalCertAuthorityDTO) {
            dialog.authorityText.text = authority.description
            dialog.authorityList.visibility = View.GONE
            dialog.connectPresenter.selectAuthority(authority)
        }
    }
}
