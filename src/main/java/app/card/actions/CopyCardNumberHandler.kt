/*
 * Supplies a card number to copy or display. It fetches the real number from the card service once
 * per card id and keeps it in memory for later calls. Display-only requests answer at once from
 * that store or from the number in the action. Other requests run in a coroutine, where demo users
 * get the action's number without a service call.
 */
package app.card.actions

import app.dispatch.action.AbstractDispatchHandler
import app.service.CardService
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import kotlinx.coroutines.Dispatchers
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoRequest
import ua.com.cs.ifobs.mobile.dispatch.action.card.CopyCardNumberAction
import ua.com.cs.ifobs.mobile.dispatch.action.card.CopyCardNumberResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

internal class CopyCardNumberHandler(private var cardService: CardService) : AbstractDispatchHandler<CopyCardNumberAction, CopyCardNumberResult>(CopyCardNumberAction::class.java) {

    // Real card numbers already fetched, by card id
    private val cardNumbers = mutableMapOf<String, String>()

    override fun executeAction(action: CopyCardNumberAction, context: ExecutionContext?, callback: Callback<CopyCardNumberResult>): Result? {
        // Never calls the service, so before any fetch the displayed value is action.cardNo.
        if (action.isDisplayOnly) {
            callback.onSuccess(
                CopyCardNumberResult(
                    cardNumbers[action.cardId]
                        ?: action.cardNo
                )
            )
        } else {
            launchWithCallback(callback, Dispatchers.Default) {
                if (cardNumbers.containsKey(action.cardId)) {
                    callback.onSuccess(
                        CopyCardNumberResult(cardNumbers[action.cardId])
                    )
                } else if (currentUser().isDemo) {
                    callback.onSuccess(
                        CopyCardNumberResult(action.cardNo)
                    )
                } else {
                    cardService.getRealCardNo(GetRealCardNoRequest().apply {
                        cardId = action.cardId
                        cardNo = action.cardNo
                    }, currentUser())?.run {
                        // A response without realCardNo throws before anything is stored or sent.
                        // A null response skips the block and sends nothing.
                        cardNumbers[action.cardId] = realCardNo ?: throw IllegalArgumentException()

                        callback.onSuccess(
                            CopyCardNumberResult(realCardNo)
                        )
                    }
                }
            }
        }

        return null
    }

}
