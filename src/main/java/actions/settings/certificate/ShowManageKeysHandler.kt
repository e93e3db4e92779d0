/*
 * Shows the key-management dialog and turns event-bus events into results for the caller. execute
 * stores the callback and the new dialog, passes canGenerate to the dialog, shows it on the
 * current activity and returns null. The handler registers on the event bus when built, and all
 * three handlers run on the main thread. A TariffPlan event reports UPLOAD_CERTIFICATE, a
 * ReviewData event reports LOAD_CERTIFICATE and an OrderItem event dismisses the dialog.
 */
package actions.settings.certificate

import app.dispatch.action.AbstractDispatchHandler
import app.event.OrderItem
import app.event.ReviewData
import app.event.TariffPlan
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.dialog.ManageKeysFragmentDialog
import ua.com.cs.ifobs.mobile.core.model.enums.ManageKeysActionType
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowManageKeysFragmentAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowManageKeysFragmentResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowManageKeysHandler(

) : AbstractDispatchHandler<ShowManageKeysFragmentAction, ShowManageKeysFragmentResult>(

	actionType = ShowManageKeysFragmentAction::class.java

) {

	/**
	 * Both fields stay null until the first execute, so the event handlers' safe calls make
	 * earlier events do nothing.
	 */
	private var dialog: ManageKeysFragmentDialog? = null
	private var callback: Callback<ShowManageKeysFragmentResult>? = null


	init {
		IfobsApplication.eventBus.register(this)
	}


	override fun execute(
		action: ShowManageKeysFragmentAction,
		context: ExecutionContext?,
		callback: Callback<ShowManageKeysFragmentResult>
	): ShowManageKeysFragmentResult? {


		this.callback = callback

		val dialog = ManageKeysFragmentDialog()

		dialog.canGenerate = action.canGenerate

		// Stored before showing, so a logout event can dismiss the dialog once it is up.
		this.dialog = dialog


		val fragmentManager = IfobsApplication.currentActivity
			?.supportFragmentManager

		fragmentManager?.also {

			dialog.show(fragmentManager, ManageKeysFragmentDialog::class.java.name)

			return null

		}


		// Reached only when there is no current activity or fragment manager; the dialog is
		// already stored by then but never shown.
		throw IllegalStateException("There's no fragment manager")

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onUploadCertificateEvent(
		tariffPlan: TariffPlan
	) {

		// Nothing here clears the callback, so each repeated TariffPlan event reports to the same
		// caller again.
		callback?.onSuccess(
				ShowManageKeysFragmentResult(
					ManageKeysActionType.UPLOAD_CERTIFICATE
				)
		)

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogout(
		orderItem: OrderItem
	) {

		dialog?.dismiss()

	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onDownloadCertificate(
		reviewData: ReviewData
	) {

		callback?.onSuccess(
				ShowManageKeysFragmentResult(
					ManageKeysActionType.LOAD_CERTIFICATE
				)
		)

	}


}
