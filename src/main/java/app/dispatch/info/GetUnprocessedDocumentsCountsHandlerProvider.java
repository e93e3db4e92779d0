/*
 * Creates GetUnprocessedDocumentsCountsHandler instances for Dagger. Each get() call builds a new
 * handler, assigns its userHolder and infoService from the two providers, and returns it as a
 * plain Object.
 */
package app.dispatch.info;

import app.service.user.document.AlarmedObjectsService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetUnprocessedDocumentsCountsHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<AlarmedObjectsService> infoServiceProvider;

    public GetUnprocessedDocumentsCountsHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<AlarmedObjectsService> infoServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.infoServiceProvider = infoServiceProvider;
    }

    @Override
    public Object get() {
        GetUnprocessedDocumentsCountsHandler provided = new GetUnprocessedDocumentsCountsHandler();
        provided.userHolder = userHolderProvider.get();
        // Without this assignment, the returned handler's execute would fail on a null
        // infoService.
        provided.infoService = infoServiceProvider.get();
        return provided;
    }
}
