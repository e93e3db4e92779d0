package ua.com.cs.ifobs.mobile.android.application.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import app.auth.cert.ConfirmView
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.mvp.Confirmation3ds2Presenter
import ua.com.cs.ifobs.mobile.core.model.dto.push.Confirmation3ds2

/**
 * A card payment waiting for 3-D Secure 2 approval ([confirmation3ds2], from a push): the user
 * confirms or declines it.
 */
class Confirmation3ds2FragmentDialog : DialogFragment(), ConfirmView {

    var confirmation3ds2: Confirmation3ds2? = null

    lateinit var presenter: Confirmation3ds2Presenter

    private lateinit var progress: ProgressBar
    private lateinit var buttons: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = IfobsApplication.getInstance().getComponent().confirmation3ds2PresenterProvider.get()
        confirmation3ds2?.let { presenter.confirmationData = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = activity
        progress = ProgressBar(context).apply { visibility = View.GONE }
        buttons = LinearLayout(context).apply {
            addView(button(context, StringIds.cancelPayment) { presenter.decline() })
            addView(button(context, StringIds.confirm) { presenter.confirm() })
        }
        return verticalLayout(context,
            textView(context, StringIds.paymentConfirmation),
            textView(context, StringIds.confirmWithdrawalCard),
            progress, buttons)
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
        setButtonsEnabled(false)
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
        setButtonsEnabled(true)
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        for (i in 0 until buttons.childCount) {
            buttons.getChildAt(i).isEnabled = enabled
        }
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun confirmed() {
        showMessage(activity, StringIds.withdrawalCardConfirmed)
        dismissAllowingStateLoss()
    }
}
