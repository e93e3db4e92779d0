package ua.com.cs.ifobs.mobile.android.application.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.auth.cert.ConnectView
import app.ui.resources.StringIds
import javax.inject.Provider
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.mvp.BankIdAuthorizationPresenter

/**
 * A BankID request that arrived as a push ([notification]): the user confirms it, with or without
 * agreeing to hand the data over (the switch), or closes it.
 */
class BankIdAuthorizationFragmentDialog : DialogFragment(), ConnectView {

    var notification: String? = null

    /** The token of this opening, handed to this dialog's presenter. */
    var token: String? = null

    lateinit var presenter: BankIdAuthorizationPresenter

    private lateinit var acceptSwitch: Switch
    private lateinit var errorText: TextView
    private lateinit var progress: ProgressBar
    private lateinit var confirmButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            notification = it.getString(STATE_NOTIFICATION, notification)
            token = it.getString(STATE_TOKEN, token)
        }
        presenter = IfobsApplication.getInstance().getComponent().bankIdAuthorizationPresenterProvider(Provider { token }).get()
        presenter.notification = notification
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_NOTIFICATION, notification)
        outState.putString(STATE_TOKEN, token)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = activity
        acceptSwitch = Switch(context).apply { setText(StringIds.dataToTransfered) }
        errorText = textView(context, StringIds.bankIdConnectionError).apply { visibility = View.GONE }
        progress = ProgressBar(context).apply { visibility = View.GONE }
        confirmButton = button(context, StringIds.confirm) {
            errorText.visibility = View.GONE
            if (acceptSwitch.isChecked) presenter.sign() else presenter.authorize()
        }
        val buttons = LinearLayout(context).apply {
            addView(button(context, StringIds.cancel) { dismiss() })
            addView(confirmButton)
        }
        return verticalLayout(context,
            textView(context, StringIds.bankid),
            textView(context, StringIds.confirmTransferingToBankID),
            textView(context).apply { text = notification },
            acceptSwitch, errorText, progress, buttons)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroyView(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
        confirmButton.isEnabled = false
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
        confirmButton.isEnabled = true
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun showConnectionError() {
        errorText.visibility = View.VISIBLE
    }

    companion object {
        private const val STATE_NOTIFICATION = "notification"
        private const val STATE_TOKEN = "token"
    }
}
