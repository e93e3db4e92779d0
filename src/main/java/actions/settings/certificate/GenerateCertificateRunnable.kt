/*
 * Shows the certificate-generation dialog on the current activity and wires its outcome back to
 * the caller. The handler posts run to the main looper. run stores the new dialog in the handler
 * so a logout event can dismiss it, then hands the dialog a result callback. It shows the dialog,
 * or throws when no activity is available.
 */
package actions.settings.certificate

import app.event.ContactDetails
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.dialog.GenerateCertificateFragmentDialog
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateGeneratedActionType
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.GenerateAndSendKeyPairResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class GenerateCertificateRunnable(
	private val handler: GenerateAndSendKeyPairHandler,
	private val callback: Callback<GenerateAndSendKeyPairResult>

) : Runnable {

	override fun run() {

		val dialog = GenerateCertificateFragmentDialog()
		handler.dialog = dialog


		// Turns the dialog's chosen action into a result. NOTHING first posts a ContactDetails
		// event, and the blocked flag is read from the user when this fires, not when the dialog
		// opens.
		val uploadCertificateCallback = { type: CertificateGeneratedActionType ->

			if (type == CertificateGeneratedActionType.NOTHING) {
				IfobsApplication.eventBus.post(ContactDetails())
			}

			val isBlocked = this.handler.userHolder.user.certIsBlocked

			this.callback.onSuccess(
					GenerateAndSendKeyPairResult(
						type,
						isBlocked
					)
			)

		}


		// The presenter, when already attached, gets the same callback as the dialog
		dialog.presenter?.callback = uploadCertificateCallback
		dialog.callback = uploadCertificateCallback


		val fragmentManager = IfobsApplication.currentActivity
			?.supportFragmentManager

		fragmentManager?.also {

			dialog.show(fragmentManager, GenerateCertificateFragmentDialog::class.java.name)

			return

		}


		// Reached only when currentActivity or its fragment manager is null, because the also
		// block returns from run.
		throw IllegalStateException("There's no fragment manager")


	}


}
