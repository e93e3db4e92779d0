/*
 * Answers a certificate warning action by queuing CertificateWarningRunnable on the current
 * activity's UI thread. It returns null right away, and the user's choice arrives later through
 * the callback.
 */
package payment.action

import app.dispatch.action.AbstractActionHandler2
import com.gwtplatform.dispatch.server.ExecutionContext
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ShowCertificateWarningDialogAction
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ShowCertificateWarningDialogResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowCertificateWarningDialogHandler : AbstractActionHandler2<ShowCertificateWarningDialogAction,
        ShowCertificateWarningDialogResult>(ShowCertificateWarningDialogAction::class.java) {

    override fun execute(action: ShowCertificateWarningDialogAction, context: ExecutionContext?, callback: Callback<ShowCertificateWarningDialogResult>)
            = action.apply {
        // With no current activity nothing is queued and the callback is never invoked; the same
        // activity is passed to the runnable so its dialog is built on it.
        IfobsApplication.currentActivity?.let {
            it.runOnUiThread(CertificateWarningRunnable(this,
                    it,
                    callback))
        }

    }.let { null }
}
