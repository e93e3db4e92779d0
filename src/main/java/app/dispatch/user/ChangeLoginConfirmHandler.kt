/*
 * Completes a login change. The confirmation service runs first, and only after it returns are the
 * in-memory login updated, the stored credentials replaced under the new login and a UserIdEvent
 * posted. All three lateinit fields must be set before handle runs.
 */
package app.dispatch.user

import app.dispatch.base.BaseActionHandler
import app.event.UserIdEvent
import app.fingerprint.SecretProvider
import app.service.ConfirmationService
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.ChangeLoginConfirmAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.UserDocActionConfirmResult
import org.greenrobot.eventbus.EventBus

class ChangeLoginConfirmHandler : BaseActionHandler<ChangeLoginConfirmAction, UserDocActionConfirmResult>(ChangeLoginConfirmAction::class.java) {

    lateinit var service: ConfirmationService

    lateinit var eventBus: EventBus

    lateinit var credentialsHolder: SecretProvider

    override fun handle(action: ChangeLoginConfirmAction, context: ExecutionContext?): Result {
        // If this call throws, none of the steps below run, so the login stays unchanged.
        val result = service.confirmUserDocAction(action.request, currentUser())

        userHolder.user.login = action.newLogin
        credentialsHolder.save(action.newLogin, "")
        eventBus.post(UserIdEvent(userHolder.user.userId))

        return UserDocActionConfirmResult(result)
    }
}
