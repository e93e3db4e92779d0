/*
 * Supplies the current user's certificate details to a dispatch callback. execute always hands
 * over to loadCertificate and returns null, so the result arrives only through the callback.
 * loadCertificate reports null when no certificate path is stored and reuses saved info when there
 * is some. Otherwise, if the user has a private key, it asks for the key password on the main
 * thread, then reads and saves the info on a background thread.
 */
package actions.settings.dialog

import android.os.Handler
import android.os.Looper
import app.core.AppPreferences
import app.dialog.InputDialog
import app.dispatch.action.AbstractDispatchHandler
import app.dispatch.action.CallbackWrapper
import app.ui.resources.StringIds
import app.security.cert.CertificateService
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import javax.inject.Inject
import kotlin.concurrent.thread
import ua.com.cs.ifobs.mobile.core.exception.NativeException
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.enums.InputType
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetCertificateAction
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetCertificateResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

/**
 * Both injected fields are lateinit, so injection must finish before execute runs or the first
 * access throws.
 */
class GetCertificateHandler : AbstractDispatchHandler<GetCertificateAction, GetCertificateResult>(GetCertificateAction::class.java) {

    /**
     * Keeps the certificate path and the cached certificate info for each user and branch.
     */
    @Inject lateinit var preferences: AppPreferences

    @Inject lateinit var cryptoUtils: CertificateService

    /**
     * The return value is always null; the answer may come later, after the user answers the
     * password dialog.
     */
    override fun execute(action: GetCertificateAction, context: ExecutionContext?, callback: Callback<GetCertificateResult>): Result? {
        if (userHolder.user.userCertId.isNullOrEmpty()) {
            loadCertificate(callback)
        } else {
            if (userHolder.user.userCertId.isNullOrEmpty()) {
                callback.onSuccess(GetCertificateResult(null))
            } else {
                loadCertificate(callback)
            }
        }
        return null
    }

    fun loadCertificate(callback: Callback<GetCertificateResult>) {
        val userId = currentUser().userId
        val branchId = currentUser().branchId
        val path = preferences.getCertificatePath(branchId, userId)
        // No stored path means there is no certificate file, which is reported as success with
        // null info rather than as a failure.
        if (path.isNullOrEmpty()) {
            callback.onSuccess(GetCertificateResult(null))
            return
        }
        // Cached info lets later calls skip the password prompt entirely.
        val certInfo: CertificateInfo? = preferences.getCertificateInfo(userId, branchId)
        if (certInfo == null && userHolder.user.hasPrivateKey) {
            // Ask for the key password, then read and store the certificate on a background thread
            Handler(Looper.getMainLooper()).post {
                val context = contextProvider.get()
                // Confirming the dialog passes the password to a new thread, and cancelling it
                // reports a USER_CANCELED failure through the same callback.
                InputDialog(context,
                        context?.getString(StringIds.keyPass),
                        null,
                        null, InputType.PASSWORD,
                        20, 3, false, true,
                        null,
                        { password: String ->
                            thread(block = CallbackWrapper({
                                val info = cryptoUtils.getCertificateInfo(path, userHolder.user.login, password)
                                // The info is saved before success is reported, so the next call
                                // finds it at the cache lookup and shows no dialog.
                                preferences.saveCertificateInfo(userHolder.user.userId, userHolder.user.branchId, info)
                                callback.onSuccess(GetCertificateResult(info))
                            }, callback))
                        },
                        null,
                        { callback.onFailure(NativeException(NativeException.ErrorCode.USER_CANCELED)) },
                        null).show()
            }
        } else {
            // Reached with cached info, or with null when nothing is cached and the user has no
            // private key.
            callback.onSuccess(GetCertificateResult(certInfo))
        }
    }
}
