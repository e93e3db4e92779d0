package app.dispatch.info;

import app.service.user.document.AlarmedObjectsService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates a new GetUnprocessedDocumentsCountsHandler for each get() call and copies in the user
 * holder and the AlarmedObjectsService.
 */
public final class GetUnprocessedDocumentsCountsHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<AlarmedObjectsService> infoServiceProvider;

    public GetUnprocessedDocumentsCountsHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<AlarmedObjectsService> infoServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.infoServiceProvider = infoServiceProvider;
    }

    @Override
    public Object get() {
        GetUnprocessedDocumentsCountsHandler provided = new GetUnprocessedDocumentsCountsHandler();
        // Set both fields before returning, because a handler with infoService left null would
        // fail in execute.
        provided.userHolder = userHolderProvider.get();
        provided.infoService = infoServiceProvider.get();
        return provided;
    }
}
