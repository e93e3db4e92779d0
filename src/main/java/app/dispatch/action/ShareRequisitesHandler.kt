package app.dispatch.action

import android.content.Intent
import app.ui.resources.StringIds
import com.gwtplatform.dispatch.server.ExecutionContext
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ShareRequisitesAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ShareRequisitesResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShareRequisitesHandler : AbstractDispatchHandler<ShareRequisitesAction, ShareRequisitesResult>(ShareRequisitesAction::class.java) {

    /**
     * Offers the requisites text to other apps through the system share sheet and answers at once.
     */
    override fun executeAction(action: ShareRequisitesAction, context: ExecutionContext?, callback: Callback<ShareRequisitesResult>?): ShareRequisitesResult {
        val ctx = contextProvider.get()
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, ctx.getString(StringIds.requisites))
            putExtra(Intent.EXTRA_TEXT, action.text)
        }
        ctx.startActivity(Intent.createChooser(send, ctx.getString(StringIds.share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return ShareRequisitesResult()
    }
}
