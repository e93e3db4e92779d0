/*
 * Supplies SelectConversionDocumentDetailHandler instances, creating a new one on every get call.
 * Each handler is built with the no-argument constructor, and then its inherited userHolder field
 * and its conversionQueryService field are filled from the two providers held since construction.
 * Anything the handler's constructor does runs before these values exist.
 */
package app.document.conversion.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ConversionDocumentService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectConversionDocumentDetailHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<ConversionDocumentService> conversionQueryServiceProvider;

    public SelectConversionDocumentDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ConversionDocumentService> conversionQueryServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.conversionQueryServiceProvider = conversionQueryServiceProvider;
    }

    @Override
    public Object get() {
        final SelectConversionDocumentDetailHandler instance = new SelectConversionDocumentDetailHandler();
        instance.userHolder = userHolderProvider.get();
        instance.conversionQueryService = conversionQueryServiceProvider.get();
        return instance;
    }
}
