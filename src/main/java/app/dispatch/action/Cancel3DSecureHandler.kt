/*
 * Handles the cancel action by posting a RatingSummary and then a CategoryNode event, in that
 * order, on the injected EventBus. It returns null and never calls the callback, and eventBus must
 * be set before execution.
 */
package app.dispatch.action

import app.event.CategoryNode
import app.event.RatingSummary
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import ua.com.cs.ifobs.mobile.dispatch.action.android.Cancel3DSecureAction
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback
import org.greenrobot.eventbus.EventBus

class Cancel3DSecureHandler : AbstractDispatchHandler<Cancel3DSecureAction, Result>(Cancel3DSecureAction::class.java) {

    lateinit var eventBus: EventBus

    override fun executeAction(action: Cancel3DSecureAction, context: ExecutionContext?, callback: Callback<Result>): Result? {
        eventBus.post(RatingSummary())
        eventBus.post(CategoryNode())
        return null
    }
}
