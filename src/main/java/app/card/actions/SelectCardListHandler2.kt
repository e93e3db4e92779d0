/*
 * Loads the card list from the card service and keeps responses in memory per request, reusing
 * them until a refresh is requested or the user changes. The work runs in a coroutine on the
 * default dispatcher. A mutex serialises cache access, and any thrown error goes to
 * callback.onFailure. Each card's Google Pay flag is then narrowed by the request's device id.
 */
package app.card.actions

import app.dispatch.action.AbstractDispatchHandler
import app.service.CardService
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListAction
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

internal class SelectCardListHandler2(private val cardService: CardService) : AbstractDispatchHandler<SelectCardListAction, SelectCardListResult>(SelectCardListAction::class.java) {

    private val mutex = Mutex()
    /**
     * Keyed by the request object, so a hit depends on CardListRequest equality.
     */
    private val responses = mutableMapOf<CardListRequest, CardListResponse>()
    /**
     * The user whose responses are cached; it is compared with the current user on each call.
     */
    private var userId: String = ""

    override fun executeAction(action: SelectCardListAction, context: ExecutionContext?, callback: Callback<SelectCardListResult>): Result? {
        action.request.needOnlineBalance = "NO"
        GlobalScope.launch(
            Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> callback.onFailure(throwable) }
        ) {
            // Cached list is reused unless a refresh is requested or the user has changed
            val response = mutex.withLock(this) {
                with (action.request) {
                    if (!isNeedRefresh && userHolder.user.userId == userId) {
                        responses[this] ?: cardService.listCards(this, currentUser()).apply {
                            responses[this@with] = this
                        }
                    } else {
                        cardService.listCards(this, currentUser()).apply {
                            // Only a user change clears the cache; a plain refresh replaces just
                            // this request's entry. For example, if user A's list is cached and
                            // user B asks, B takes this branch, the cache is emptied and B's
                            // response is stored.
                            if (userId != userHolder.user.userId) responses.clear()
                            userId = userHolder.user.userId
                            responses[this@with] = this
                        }
                    }
                }
            }
            response.list.forEach { c ->
                c.canAddGooglePay = !(action.request.googlePayDeviceId.isNullOrEmpty() || !c.canAddGooglePay)
            }
            callback.onSuccess(SelectCardListResult(response))
        }
        return null
    }

}
