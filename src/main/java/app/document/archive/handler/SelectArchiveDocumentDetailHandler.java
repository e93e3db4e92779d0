/*
 * Answers the dispatch action that asks for the detail of one archive document. execute casts the
 * action to SelectArchiveDocumentDetailAction and passes its request, with getCurrentUser(), to
 * ArchiveDocumentService.getArchiveDocumentDetail. It then wraps the returned value in a
 * SelectArchiveDocumentDetailResult.
 */
package app.document.archive.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.ArchiveDocumentService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.archive.SelectArchiveDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.archive.SelectArchiveDocumentDetailResult;

/**
 * Handler for action which execute showing detail info of archive document
 *
 */
public class SelectArchiveDocumentDetailHandler extends BaseActionHandler {

    /**
     * The constructor leaves this null and SelectArchiveDocumentDetailHandlerProvider assigns it,
     * so execute throws NullPointerException on an instance built any other way.
     */
    public ArchiveDocumentService archiveDocumentService;

    public SelectArchiveDocumentDetailHandler() {
        super(SelectArchiveDocumentDetailAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        return new SelectArchiveDocumentDetailResult(
                archiveDocumentService.getArchiveDocumentDetail(((SelectArchiveDocumentDetailAction) action).getRequest(), getCurrentUser())
        );
    }
}
