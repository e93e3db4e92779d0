/*
 * Answers the dispatch action that asks for a list of archive documents. execute casts the action
 * to SelectArchiveDocumentListAction and sends its request, with getCurrentUser(), to
 * ArchiveDocumentService.listArchiveDocuments. Whatever the service returns is wrapped in a
 * SelectArchiveDocumentListResult.
 */
package app.document.archive.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.ArchiveDocumentService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.archive.SelectArchiveDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.archive.SelectArchiveDocumentListResult;

/**
 * Handler for action which execute showing list of archive documents
 *
 */
public class SelectArchiveDocumentListHandler extends BaseActionHandler {
    /**
     * This stays null until SelectArchiveDocumentListHandlerProvider assigns it after
     * construction.
     */
    public ArchiveDocumentService archiveDocumentService;

    public SelectArchiveDocumentListHandler() {
        super(SelectArchiveDocumentListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // If the dispatcher passes any other action type, the cast below throws
        // ClassCastException.
        return new SelectArchiveDocumentListResult(
                archiveDocumentService.listArchiveDocuments(((SelectArchiveDocumentListAction) action).getRequest(), getCurrentUser())
        );
    }
}
