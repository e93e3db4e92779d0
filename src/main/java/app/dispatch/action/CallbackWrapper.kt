/*
 * Runs a function, reporting any Exception it throws to the callback's onFailure instead of
 * propagating it.
 */
package app.dispatch.action

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class CallbackWrapper(val function: () -> Unit, val callback: Callback<*>) : () -> Unit {
    override fun invoke() {
        try {
            function()
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }
}
