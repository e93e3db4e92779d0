/*
 * Answers a certificate-connect action by posting ConnectCertificateDialogRunnable, built with
 * this handler, to the main looper and then returning null at once. The handler registers itself
 * on the application event bus when it is built. An OrderItem event then closes whatever dialog
 * has been stored in its dialog field.
 */
package actions.settings.certificate

import android.os.Handler
import android.os.Looper
import app.dispatch.action.AbstractDispatchHandler
import app.event.OrderItem
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.dialog.ConnectCertificateFragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ConnectCertificateAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ConnectCertificateResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ConnectCertificateHandler(

) : AbstractDispatchHandler<ConnectCertificateAction, ConnectCertificateResult>(

	actionType = ConnectCertificateAction::class.java

) {

	/**
	 * Exposed as a plain Java field so code outside this class can set it. It stays null until
	 * then, and onLogout then does nothing.
	 */
	@JvmField var dialog: ConnectCertificateFragmentDialog? = null


	init {
		IfobsApplication.eventBus.register(this)
	}


	override fun execute(
		action: ConnectCertificateAction,
		context: ExecutionContext?,
		callback: Callback<ConnectCertificateResult>
	): ConnectCertificateResult? {

		// Posting to the main looper lets execute be called from any thread. The callback argument
		// is not passed on here.
		Handler(Looper.getMainLooper()).post(ConnectCertificateDialogRunnable(this))
		return null
	}


	/**
	 * Delivered on the main thread, so close runs where dialog UI may be touched.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogout(
		orderItem: OrderItem
	) {

		this.dialog?.close()

	}


}
