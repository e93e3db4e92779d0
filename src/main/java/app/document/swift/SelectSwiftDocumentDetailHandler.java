package app.document.swift;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.SwiftDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.swift.SelectSwiftDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.swift.SelectSwiftDocumentDetailResult;

/**
 * Answers SelectSwiftDocumentDetailAction with SwiftDocumentService.getSwiftDocumentDetail for the request and the current user.
 */
public class SelectSwiftDocumentDetailHandler extends BaseActionHandler {

    public SwiftDocumentService service;

    public SelectSwiftDocumentDetailHandler() {
        super(SelectSwiftDocumentDetailAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectSwiftDocumentDetailAction typedAction = (SelectSwiftDocumentDetailAction) action;
        return new SelectSwiftDocumentDetailResult(service.getSwiftDocumentDetail(typedAction.getRequest(), currentUser()));
    }
}
