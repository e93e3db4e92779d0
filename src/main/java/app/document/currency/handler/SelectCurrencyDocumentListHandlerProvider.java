/*
 * Creates a new SelectCurrencyDocumentListHandler on every get call. It uses the no-argument
 * constructor, then copies one value from each stored provider into the inherited userHolder field
 * and the currencyDocumentService field. Since both fields are assigned after construction, the
 * handler's constructor cannot depend on them.
 */
package app.document.currency.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.CurrencyDocumentService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectCurrencyDocumentListHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<CurrencyDocumentService> currencyDocumentServiceProvider;

    public SelectCurrencyDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<CurrencyDocumentService> currencyDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.currencyDocumentServiceProvider = currencyDocumentServiceProvider;
    }

    @Override
    public Object get() {
        final SelectCurrencyDocumentListHandler instance = new SelectCurrencyDocumentListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.currencyDocumentService = currencyDocumentServiceProvider.get();
        return instance;
    }
}
