package app.document.currency.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.CurrencyDocumentService;
import q.a.a_2;
import m.b.c;

public final class SelectCurrencyDocumentListHandlerProvider implements c {
    private final a_2<UserHolder> userHolderProvider;
    private final a_2<CurrencyDocumentService> currencyDocumentServiceProvider;

    public SelectCurrencyDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<CurrencyDocumentService> currencyDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.currencyDocumentServiceProvider = currencyDocumentServiceProvider;
    }

    /**
     * Builds a new handler for every call; none is reused.
     */
    @Override
    public Object get() {
        final SelectCurrencyDocumentListHandler instance = new SelectCurrencyDocumentListHandler();
        // Both fields are set before return, so the handler never leaves here with one unset. Each
        // value is fetched anew on every call.
        instance.userHolder = userHolderProvider.get();
        instance.currencyDocumentService = currencyDocumentServiceProvider.get();
        return instance;
    }
}
