/*
 * Builds a new EditConversionDocumentHandler on every get call. The handler is constructed first,
 * and then the inherited userHolder field and the conversionEditService field receive one value
 * each from the stored providers. Because of this order, the handler's constructor never sees
 * these values.
 */
package app.document.conversion.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.DocumentOperationService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditConversionDocumentHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<DocumentOperationService> conversionEditServiceProvider;

    public EditConversionDocumentHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DocumentOperationService> conversionEditServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.conversionEditServiceProvider = conversionEditServiceProvider;
    }

    @Override
    public Object get() {
        final EditConversionDocumentHandler instance = new EditConversionDocumentHandler();
        instance.userHolder = userHolderProvider.get();
        instance.conversionEditService = conversionEditServiceProvider.get();
        return instance;
    }
}
