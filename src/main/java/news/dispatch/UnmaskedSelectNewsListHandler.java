/*
 * Serves UnmaskedSelectNewsListAction with the same logic as the plain news-list handler. A
 * request carrying a last-login user name gets a User from the provider with that login; otherwise
 * listNews gets null as the user. The answer is wrapped in a SelectNewsListResult.
 */
package news.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.NewsService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.dispatch.action.news.SelectNewsListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.news.SelectNewsListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.news.UnmaskedSelectNewsListAction;

public class UnmaskedSelectNewsListHandler extends BaseActionHandler {

	public javax.inject.Provider<User> userProvider;
	public NewsService newsService;

	public UnmaskedSelectNewsListHandler() {
		super(UnmaskedSelectNewsListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// The variable has the wider type SelectNewsListAction, which compiles only because the
		// unmasked action is a subtype of it; the code after the cast uses the shared request
		// accessor.
		SelectNewsListAction typedAction = (UnmaskedSelectNewsListAction) action;
		SelectNewsListResult result = null;
		if(typedAction.getRequest().getLastLoginUserName() != null) {
			User user = userProvider.get();
			user.setLogin(typedAction.getRequest().getLastLoginUserName());
			result = new SelectNewsListResult(newsService.listNews(typedAction.getRequest(), user));
		} else {
			result = new SelectNewsListResult(newsService.listNews(typedAction.getRequest(), null));
		}
		return result;
	}
}
