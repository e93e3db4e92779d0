/*
 * Obtains the certificate private-key password, either from fingerprint-protected storage or from
 * a password dialog. execute saves the request and callback in public fields. It then checks for
 * stored credentials for the current user, a ready fingerprint authenticator and the user's
 * biometrics setting. When all three hold, a main-dispatcher coroutine decrypts the stored
 * password behind a fingerprint prompt and reports it through the callback. Otherwise
 * ShowCertificatePasswordRunnable runs on the UI thread with this handler. The lateinit services
 * must be assigned before execute is first called.
 */
package actions.settings.certificate

import android.util.Base64
import androidx.fragment.app.DialogFragment
import app.fingerprint.CredentialStore
import app.fingerprint.FingerprintAuthenticator
import app.fingerprint.FingerprintDialogSetUpModel
import app.fingerprint.FingerprintPurpose
import app.dispatch.action.AbstractDispatchHandler
import app.security.cert.CertificateService
import com.gwtplatform.dispatch.server.ExecutionContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.exception.NativeException
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponseImpl
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowCertificatePasswordDialogAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowCertificatePasswordDialogResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowCertificatePasswordDialogHandler(

) : AbstractDispatchHandler<ShowCertificatePasswordDialogAction, ShowCertificatePasswordDialogResult>(

	actionType = ShowCertificatePasswordDialogAction::class.java

) {

	/**
	 * Java fields so ShowCertificatePasswordRunnable can read them through this handler; each
	 * execute overwrites both.
	 */
	@JvmField var request: ShowInputDialogRequest? = null
	@JvmField var callback: Callback<ShowCertificatePasswordDialogResult>? = null

	lateinit var biometricStorage: CredentialStore


	lateinit var cryptoUtils: CertificateService

	lateinit var fingerprintUtils: FingerprintAuthenticator


	override fun execute(
		action: ShowCertificatePasswordDialogAction,
		context: ExecutionContext?,
		callback: Callback<ShowCertificatePasswordDialogResult>
	): ShowCertificatePasswordDialogResult? {

		this.request = action.request
		this.callback = callback


		if (biometricStorage.contains(currentUser().userId)
			&& fingerprintUtils.isReady
			&& currentUser().privateKeyPasswordUseBiometrics
		) {

			// The stored key password is unlocked by fingerprint; cancelling falls back to the password dialog
			GlobalScope.launch(Dispatchers.Main) {

				val data = biometricStorage.get(currentUser().userId)

				// The stored certificate body is Base64 without line wrapping. The parsed
				// certificate goes into the fingerprint dialog setup.
				val rawCertBody = Base64.decode(currentUser().userCertBody, Base64.NO_WRAP)
				val cert = cryptoUtils.parseCertificate(rawCertBody)


				// A null or empty amount means a general signature; any amount, such as "100",
				// selects the document-signing purpose.
				val purpose = if (request?.amount.isNullOrEmpty())
					FingerprintPurpose.SIGN_GENERAL_WITH_PRIVATE_KEY
				else
					FingerprintPurpose.SIGN_DOCUMENT_WITH_PRIVATE_KEY

				val setUpModel =
					FingerprintDialogSetUpModel(
						purpose,
						cert,
						{ fragment: DialogFragment ->
							fragment.dismiss()

							// Cancelling the fingerprint prompt dismisses it and opens the
							// password dialog instead.
							IfobsApplication.currentActivity?.runOnUiThread(
								ShowCertificatePasswordRunnable(this@ShowCertificatePasswordDialogHandler)
							)

						}
					)


				// A non-null decrypted value is returned as the dialog text, while null is
				// reported as a FINGERPRINT_CLEANED failure.
				fingerprintUtils.decrypt(
					"FINGERPRINT_CERT_KEY",
					data,
					setUpModel
				)?.also {
					this@ShowCertificatePasswordDialogHandler.callback?.onSuccess(
						ShowCertificatePasswordDialogResult
							(
							ShowInputDialogResponseImpl().apply { text = it }
						)
					)
				} ?: run {
					this@ShowCertificatePasswordDialogHandler
						.callback?.onFailure(NativeException(NativeException.ErrorCode.FINGERPRINT_CLEANED))
				}


			}

			// Both paths return null, because the result always arrives later through the
			// callback.
			return null
		}

		// If no activity is current, nothing is shown and the callback is not called here.
		IfobsApplication.currentActivity
			?.runOnUiThread(ShowCertificatePasswordRunnable(this@ShowCertificatePasswordDialogHandler))


		return null

	}

}
