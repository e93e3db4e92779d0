package ua.com.cs.ifobs.mobile.dispatch.action.document;

import com.gwtplatform.dispatch.shared.Result;

public class SharePdfDocumentResult implements Result {

    public SharePdfDocumentResult() {
    }
}
