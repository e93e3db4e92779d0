/*
 * Reacts to every enable action by posting a fresh AssetKeys event on the bus. It ignores the
 * action's contents and the callback, and it answers with null.
 */
package app.dispatch.menu

import app.dispatch.action.AbstractActionHandler2
import app.model.assets.AssetKeys
import com.gwtplatform.dispatch.server.ExecutionContext
import org.greenrobot.eventbus.EventBus
import ua.com.cs.ifobs.mobile.dispatch.action.payment.EnableCurrencyExchangeOrderListAction
import ua.com.cs.ifobs.mobile.dispatch.action.payment.EnableCurrencyExchangeOrderListResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class EnableCurrencyExchangeOrderListHandler(
        private val eventBus: EventBus) : AbstractActionHandler2<EnableCurrencyExchangeOrderListAction, EnableCurrencyExchangeOrderListResult>(
        EnableCurrencyExchangeOrderListAction::class.java) {

    /**
     * post runs first; let then drops its Unit result so execute returns null, which is why the
     * callback parameter may be nullable here.
     */
    override fun execute(action: EnableCurrencyExchangeOrderListAction,
                         context: ExecutionContext?,
                         callback: Callback<EnableCurrencyExchangeOrderListResult>?) = eventBus.post(AssetKeys()).let { null }
}
