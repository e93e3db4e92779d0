/*
 * Lists card accounts using CardAccountService rather than CardService: getCardAccountList gets
 * the action's request and currentUser(), and its return value is wrapped in
 * SelectCardAccountListResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardAccountService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardAccountListResult;

public class SelectCardAccountListHandler extends BaseActionHandler {
    /**
     * Named queryService, so its factory fills it from queryServiceProvider; renaming it means
     * changing SelectCardAccountListHandlerFactory as well.
     */
    public CardAccountService queryService;

    public SelectCardAccountListHandler() {
        super(SelectCardAccountListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCardAccountListAction cardAction = (SelectCardAccountListAction) action;
        return new SelectCardAccountListResult(queryService.getCardAccountList(cardAction.getRequest(), currentUser()));
    }
}
