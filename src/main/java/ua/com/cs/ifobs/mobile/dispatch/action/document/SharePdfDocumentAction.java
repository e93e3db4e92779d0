package ua.com.cs.ifobs.mobile.dispatch.action.document;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.SharePdfDocumentRequest;

public class SharePdfDocumentAction extends UnsecuredActionImpl<SharePdfDocumentResult> {

    public SharePdfDocumentRequest sharePdfDocumentRequest;

    public SharePdfDocumentAction() {
    }

    public SharePdfDocumentRequest getSharePdfDocumentRequest() {
        return sharePdfDocumentRequest;
    }

    public void setSharePdfDocumentRequest(SharePdfDocumentRequest sharePdfDocumentRequest) {
        this.sharePdfDocumentRequest = sharePdfDocumentRequest;
    }
}
