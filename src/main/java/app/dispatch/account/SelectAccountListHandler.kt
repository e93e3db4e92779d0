/*
 * Serves account-list requests off the calling thread and keeps a response cache per request for
 * the user seen last. dispatchAction launches a coroutine on the default dispatcher and returns at
 * once. Inside the mutex the coroutine either reuses a cached response or calls the service, then
 * reports through the callback. Any exception reaches callback.onFailure through the exception
 * handler. The mutex serializes every read and write of responseCache and lastUserId across
 * concurrent calls.
 */
package app.dispatch.account

import app.dispatch.action.AbstractDispatchHandler
import app.service.AccountService
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListAction
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class SelectAccountListHandler(val service: AccountService)
	: AbstractDispatchHandler<SelectAccountListAction, SelectAccountListResult>(SelectAccountListAction::class.java) {

	val mutex = Mutex()

	val responseCache = mutableMapOf<AccountListRequest, AccountListResponse>()

	/**
	 * User id that the current cache entries belong to; it is read and changed only under the
	 * mutex.
	 */
	var lastUserId = ""

	override fun dispatchAction(action: SelectAccountListAction, context: ExecutionContext?,
				   callback: Callback<SelectAccountListResult>): Result? {
		GlobalScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> callback.onFailure(throwable) }) {
			val response = mutex.withLock(this) {
				val request = action.request
				val user = userHolder.user
				// A refresh request or a different user skips the cache, even if an entry for this
				// request exists.
				val isSameUser = !request.isNeedRefresh && user.userId == lastUserId
				// The cache is used only for the same user without a refresh request; otherwise the list is reloaded
				responseCache[request].takeIf { isSameUser }
						?: service.listAccounts(request, user).also {
							// A new user empties the cache so that no entry from the previous user
							// can be served.
							if (user.userId != lastUserId) responseCache.clear()
							// A refresh for the same user keeps lastUserId and only overwrites
							// this request's entry.
							if (!isSameUser) lastUserId = user.userId
							responseCache[request] = it
						}
			}
			callback.onSuccess(SelectAccountListResult(response))
		}
		// The result is delivered only through the callback.
		return null
	}
}
