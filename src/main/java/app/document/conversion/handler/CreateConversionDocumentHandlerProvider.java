/*
 * Creates a new CreateConversionDocumentHandler on every get call. It first calls the no-argument
 * constructor and only then assigns the inherited userHolder and the conversionEditService field
 * from the two providers given at construction. The handler therefore cannot use either value
 * inside its own constructor.
 */
package app.document.conversion.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.DocumentOperationService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreateConversionDocumentHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<DocumentOperationService> conversionEditServiceProvider;

    public CreateConversionDocumentHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DocumentOperationService> conversionEditServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.conversionEditServiceProvider = conversionEditServiceProvider;
    }

    @Override
    public Object get() {
        final CreateConversionDocumentHandler instance = new CreateConversionDocumentHandler();
        instance.userHolder = userHolderProvider.get();
        instance.conversionEditService = conversionEditServiceProvider.get();
        return instance;
    }
}
