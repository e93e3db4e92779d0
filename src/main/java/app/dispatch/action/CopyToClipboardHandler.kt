package app.dispatch.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.gwtplatform.dispatch.server.ExecutionContext
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.CopyToClipboardAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.CopyToClipboardResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class CopyToClipboardHandler : AbstractDispatchHandler<CopyToClipboardAction, CopyToClipboardResult>(CopyToClipboardAction::class.java) {

    /**
     * Puts the action's text on the clipboard as plain text and answers at once.
     */
    override fun executeAction(action: CopyToClipboardAction, context: ExecutionContext?, callback: Callback<CopyToClipboardResult>?): CopyToClipboardResult {
        val clipboard = contextProvider.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", action.text))
        return CopyToClipboardResult()
    }
}
