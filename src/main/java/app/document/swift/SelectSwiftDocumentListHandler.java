package app.document.swift;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.SwiftDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.swift.SelectSwiftDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.swift.SelectSwiftDocumentListResult;

/**
 * Answers SelectSwiftDocumentListAction with SwiftDocumentService.listSwiftDocuments for the request and the current user.
 */
public class SelectSwiftDocumentListHandler extends BaseActionHandler {

    public SwiftDocumentService service;

    public SelectSwiftDocumentListHandler() {
        super(SelectSwiftDocumentListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectSwiftDocumentListAction typedAction = (SelectSwiftDocumentListAction) action;
        return new SelectSwiftDocumentListResult(service.listSwiftDocuments(typedAction.getRequest(), currentUser()));
    }
}
