/*
 * Base for dispatch action handlers that adds coroutine launching with failures reported through a
 * Callback. launchWithCallback starts the block on GlobalScope and returns at once, so results
 * must reach the caller through the callback rather than through the return value.
 */
package app.dispatch.action

import android.content.Context
import com.gwtplatform.dispatch.shared.Action
import com.gwtplatform.dispatch.shared.Result
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Provider
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

abstract class AbstractDispatchHandler<A, R>(actionType: Class<A>) : AbstractActionHandler2<A, R>(actionType)
        where A : Action<R>?, R : Result? {

    lateinit var contextProvider: Provider<Context>

    /**
     * Always returns null without waiting. Exceptions thrown inside the block are caught and
     * passed to onFailure, and the handler covers any throwable that escapes to the coroutine.
     */
    fun <T> launchWithCallback(callback: Callback<T>, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): T? {
        val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                callback.onFailure(exception)
            }
        }
        GlobalScope.launch(context + handler) {
            try {
                block()
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
        return null
    }
}
