/*
 * Turns each refresh action into a ConfigFlag event on the bus that carries the action's
 * isNeedDisable() value. It answers the dispatch with null and never invokes the callback.
 */
package app.di.actions

import app.dispatch.action.AbstractActionHandler2
import app.event.ConfigFlag
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.EventBus
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.RefreshEcpAndTransferAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.RefreshEcpAndTransferResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class RefreshEcpAndTransferHandler :
        AbstractActionHandler2<RefreshEcpAndTransferAction, RefreshEcpAndTransferResult>(RefreshEcpAndTransferAction::class.java) {

    /**
     * Must be assigned before execute is first called; reading an unassigned lateinit property
     * throws.
     */
    lateinit var eventBus: EventBus

    override fun execute(action: RefreshEcpAndTransferAction, context: ExecutionContext?, callback: Callback<RefreshEcpAndTransferResult>) = let {
        // The event is posted at once; whatever reacts to ConfigFlag does the actual work.
        eventBus.post(ConfigFlag(action.isNeedDisable()))
        null
    }
}
