/*
 * Runs key-pair generation as a dialog flow. execute keeps the callback and posts
 * GenerateCertificateRunnable to the main looper. That runnable builds the dialog, stores it in
 * dialog and reports the chosen action through the callback. Because the handler registers on the
 * event bus at construction, an ExceptionEvent fails that callback and an OrderItem event
 * dismisses the dialog.
 */
package actions.settings.certificate

import android.os.Handler
import android.os.Looper
import app.cert.service.CertificateService
import app.core.AppPreferences
import app.dispatch.action.AbstractDispatchHandler
import app.event.OrderItem
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.dialog.GenerateCertificateFragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class GenerateAndSendKeyPairHandler(
	certService: CertificateService,
	cryptoUtils: app.security.cert.CertificateService,
	preferences: AppPreferences
) : AbstractDispatchHandler<GenerateAndSendKeyPairAction, GenerateAndSendKeyPairResult>(

	actionType = GenerateAndSendKeyPairAction::class.java

) {

	/**
	 * execute must run before any ExceptionEvent arrives; reading this lateinit property earlier
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit var callback: Callback<GenerateAndSendKeyPairResult>

	/**
	 * Set by GenerateCertificateRunnable.run, so it is null until the dialog has been built.
	 */
	var dialog: GenerateCertificateFragmentDialog? = null


	init {
		IfobsApplication.eventBus.register(this)
	}


	override fun execute(
		action: GenerateAndSendKeyPairAction,
		context: ExecutionContext?,
		callback: Callback<GenerateAndSendKeyPairResult>
	): GenerateAndSendKeyPairResult? {

		// Stored so onException can report to the same caller; a later execute replaces it.
		this.callback = callback
		Handler(Looper.getMainLooper()).post(GenerateCertificateRunnable(this, callback))
		return null
	}

	/**
	 * No thread mode is given, so this runs on whichever thread posted the ExceptionEvent.
	 */
	@Subscribe
	fun onException(
		exceptionEvent: ExceptionEvent
	) {
		this.callback.onFailure(exceptionEvent.exception)

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogout(
		orderItem: OrderItem
	) {

		this.dialog?.dismiss()

	}


}
