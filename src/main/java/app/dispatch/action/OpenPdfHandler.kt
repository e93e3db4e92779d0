/*
 * Fetches a PDF through the document service for the current user and opens its base64 content
 * with PdfUtils, all synchronously within executeAction.
 */
package app.dispatch.action

import app.core.PdfUtils
import app.service.user.document.DocumentOperationService
import com.gwtplatform.dispatch.server.ExecutionContext
import ua.com.cs.ifobs.mobile.dispatch.action.document.OpenPdfDocumentAction
import ua.com.cs.ifobs.mobile.dispatch.action.document.OpenPdfDocumentResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class OpenPdfHandler : AbstractDispatchHandler<OpenPdfDocumentAction, OpenPdfDocumentResult>(OpenPdfDocumentAction::class.java) {

    lateinit var service: DocumentOperationService

    lateinit var pdfUtils: PdfUtils

    override fun executeAction(action: OpenPdfDocumentAction, context: ExecutionContext?, callback: Callback<OpenPdfDocumentResult>?): OpenPdfDocumentResult {
        val response = service.sharePdfDocument(action.sharePdfDocumentRequest, userHolder.user)
        // A null response skips opening, but the result is still built, passed to the callback if
        // one was given, and returned.
        if (response != null) {
            pdfUtils.openBase64File(response.encodedPdf)
        }
        val result = OpenPdfDocumentResult()
        callback?.onSuccess(result)
        return result
    }
}
