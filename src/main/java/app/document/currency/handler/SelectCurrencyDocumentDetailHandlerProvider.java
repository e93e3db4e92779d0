/*
 * Builds a new SelectCurrencyDocumentDetailHandler on every get call. The handler comes from its
 * no-argument constructor, and only afterwards do its inherited userHolder field and its
 * currencyDocumentService field receive values from the two stored providers. The handler's
 * constructor therefore runs before either value is present.
 */
package app.document.currency.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.CurrencyDocumentService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectCurrencyDocumentDetailHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<CurrencyDocumentService> currencyDocumentServiceProvider;

    public SelectCurrencyDocumentDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<CurrencyDocumentService> currencyDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.currencyDocumentServiceProvider = currencyDocumentServiceProvider;
    }

    @Override
    public Object get() {
        final SelectCurrencyDocumentDetailHandler instance = new SelectCurrencyDocumentDetailHandler();
        instance.userHolder = userHolderProvider.get();
        instance.currencyDocumentService = currencyDocumentServiceProvider.get();
        return instance;
    }
}
