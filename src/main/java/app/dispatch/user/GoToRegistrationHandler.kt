/*
 * Answers a registration-navigation action at once with a fixed result. The result is passed to
 * the callback and also returned, and the class is open for subclassing.
 */
package app.dispatch.user

import app.dispatch.action.AbstractDispatchHandler
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GoToRegistrationAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GoToRegistrationResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

open class GoToRegistrationHandler : AbstractDispatchHandler<GoToRegistrationAction, GoToRegistrationResult>(GoToRegistrationAction::class.java) {
	override fun dispatchAction(action: GoToRegistrationAction?, context: ExecutionContext?, callback: Callback<GoToRegistrationResult>): Result {
		// Every argument is a constant, so each call yields an equal result whatever the action
		// holds, even when the action is null.
		val result = GoToRegistrationResult ("", false, false , "");
		callback.onSuccess(result)

		return result
	}

}
