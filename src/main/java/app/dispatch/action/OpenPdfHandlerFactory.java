/*
 * Dagger factory that creates a new OpenPdfHandler per get call and injects it field by field. The
 * user holder, document operation service and PDF utilities are resolved from their providers at
 * build time. The context is passed on as its provider, so the handler resolves it on demand.
 */
package app.dispatch.action;

import android.content.Context;

import app.core.PdfUtils;
import app.service.user.document.DocumentOperationService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenPdfHandlerFactory implements Factory<OpenPdfHandler> {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<Context> contextProvider;
    public final Provider<DocumentOperationService> serviceProvider;
    public final Provider<PdfUtils> pdfUtilsProvider;

    public OpenPdfHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<DocumentOperationService> serviceProvider, Provider<PdfUtils> pdfUtilsProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.pdfUtilsProvider = pdfUtilsProvider;
    }

    @Override
    public OpenPdfHandler get() {
        OpenPdfHandler openPdfHandler = new OpenPdfHandler();
        openPdfHandler.userHolder = this.userHolderProvider.get();
        // Only the provider is stored, so the handler's Context is looked up each time it is
        // needed rather than fixed here.
        openPdfHandler.contextProvider = this.contextProvider;
        openPdfHandler.service = this.serviceProvider.get();
        openPdfHandler.pdfUtils = this.pdfUtilsProvider.get();
        return openPdfHandler;
    }
}
