/*
 * Suspends a coroutine until runtime permissions are answered. The coroutine resumes only when
 * accept is called on the consumer stored in pendingRequests under that request type.
 */
package app.inject.context

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Provider
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType
import java.util.function.Consumer

open class PermissionRequester {

    val pendingRequests = hashMapOf<PermissionRequestType, Consumer<Boolean>>()

    lateinit var contextProvider: Provider<Context>

    /**
     * Returns true at once when no permission is denied, which includes an empty array. Otherwise
     * it stores a callback, replacing any pending one of the same type, and asks the activity
     * using the type's request code.
     */
    suspend fun requestPermissions(
        requestType: PermissionRequestType,
        permissions: Array<out String>,
        activity: Activity
    ): Boolean = if (permissions.any { ContextCompat.checkSelfPermission(contextProvider.get(), it) == PERMISSION_DENIED }) {
        suspendCoroutine<Boolean> {
            pendingRequests[requestType] = PermissionCallback(it)
            ActivityCompat.requestPermissions(activity, permissions, requestType.requestCode)
        }
    } else {
        true
    }

    class PermissionCallback(private val continuation: Continuation<Boolean>) : Consumer<Boolean> {
        /**
         * A Continuation may be resumed only once, so a second accept on the same callback throws
         * IllegalStateException.
         */
        override fun accept(result: Boolean) {
            continuation.resume(result)
        }
    }
}
