/*
 * Dagger factory that creates a new SharePdfDocumentHandler on every get call and injects it by
 * assigning fields. The user holder, document operation service and PDF utilities are resolved
 * from their providers at build time. The context is forwarded as its provider, so the handler
 * looks it up when it needs one.
 */
package app.dispatch.action;

import android.content.Context;

import app.core.PdfUtils;
import app.service.user.document.DocumentOperationService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SharePdfDocumentHandlerFactory implements Factory<SharePdfDocumentHandler> {

    public final Provider<UserHolder> userHolderProvider;

    /**
     * Stored as a provider because get passes the provider on unresolved.
     */
    public final Provider<Context> contextProvider;
    public final Provider<DocumentOperationService> serviceProvider;
    public final Provider<PdfUtils> pdfUtilsProvider;

    public SharePdfDocumentHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<DocumentOperationService> serviceProvider, Provider<PdfUtils> pdfUtilsProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.pdfUtilsProvider = pdfUtilsProvider;
    }

    @Override
    public SharePdfDocumentHandler get() {
        SharePdfDocumentHandler sharePdfDocumentHandler = new SharePdfDocumentHandler();
        sharePdfDocumentHandler.userHolder = this.userHolderProvider.get();
        // Passing the provider defers the Context lookup to the handler, so nothing is resolved
        // from it during get.
        sharePdfDocumentHandler.contextProvider = this.contextProvider;
        sharePdfDocumentHandler.service = this.serviceProvider.get();
        sharePdfDocumentHandler.pdfUtils = this.pdfUtilsProvider.get();
        return sharePdfDocumentHandler;
    }
}
