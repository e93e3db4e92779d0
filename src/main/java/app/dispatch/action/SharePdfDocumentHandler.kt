package app.dispatch.action

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.core.PdfUtils
import app.service.user.document.DocumentOperationService
import app.ui.resources.StringIds
import com.gwtplatform.dispatch.server.ExecutionContext
import java.io.File
import org.apache.commons.codec.binary.Base64
import ua.com.cs.ifobs.mobile.dispatch.action.document.SharePdfDocumentAction
import ua.com.cs.ifobs.mobile.dispatch.action.document.SharePdfDocumentResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class SharePdfDocumentHandler : AbstractDispatchHandler<SharePdfDocumentAction, SharePdfDocumentResult>(SharePdfDocumentAction::class.java) {

    lateinit var service: DocumentOperationService

    lateinit var pdfUtils: PdfUtils

    /**
     * The PDF is written to the app's own documents folder, offered to other apps through the file
     * provider, and deleted a minute later. A null response shares nothing, but success is still
     * reported.
     */
    override fun executeAction(action: SharePdfDocumentAction, context: ExecutionContext?, callback: Callback<SharePdfDocumentResult>?): SharePdfDocumentResult {
        val response = service.sharePdfDocument(action.sharePdfDocumentRequest, userHolder.user)
        val encodedPdf = response?.encodedPdf
        if (encodedPdf != null) {
            val ctx = contextProvider.get()
            val dir = File(ctx.filesDir, "tmp_documents_dir").apply { mkdirs() }
            val file = File(dir, pdfUtils.fileName)
            file.writeBytes(Base64.decodeBase64(encodedPdf.toByteArray()))
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(ctx, ctx.getString(StringIds.file_provider), file)
            } else {
                Uri.fromFile(file)
            }
            val send = Intent(Intent.ACTION_SEND).apply {
                type = pdfUtils.mimeType
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ctx.startActivity(Intent.createChooser(send, ctx.getString(StringIds.share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            FileDeletionScheduler(this, file.absolutePath).invoke()
        }
        val result = SharePdfDocumentResult()
        callback?.onSuccess(result)
        return result
    }
}
