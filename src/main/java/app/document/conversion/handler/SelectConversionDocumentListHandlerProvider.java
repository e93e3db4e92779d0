/*
 * Creates a new SelectConversionDocumentListHandler on every get call. It calls the no-argument
 * constructor, then fills the inherited userHolder field and the conversionQueryService field with
 * one value each from the providers stored by the constructor. Because the fields are assigned
 * after construction, the handler cannot rely on them inside its constructor.
 */
package app.document.conversion.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ConversionDocumentService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectConversionDocumentListHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<ConversionDocumentService> conversionQueryServiceProvider;

    public SelectConversionDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ConversionDocumentService> conversionQueryServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.conversionQueryServiceProvider = conversionQueryServiceProvider;
    }

    @Override
    public Object get() {
        final SelectConversionDocumentListHandler instance = new SelectConversionDocumentListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.conversionQueryService = conversionQueryServiceProvider.get();
        return instance;
    }
}
