/*
 * Lists news either for a named last-login user or for no user. When the request carries a
 * last-login user name, a User from the provider gets that login and is passed to
 * NewsService.listNews; otherwise listNews receives null as the user. The answer is wrapped in a
 * SelectNewsListResult.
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

public class SelectNewsListHandler extends BaseActionHandler {

	public javax.inject.Provider<User> userProvider;
	public NewsService newsService;

	public SelectNewsListHandler() {
		super(SelectNewsListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectNewsListAction typedAction = (SelectNewsListAction) action;
		SelectNewsListResult result = null;
		if(typedAction.getRequest().getLastLoginUserName() != null) {
			User user = userProvider.get();
			user.setLogin(typedAction.getRequest().getLastLoginUserName());
			result = new SelectNewsListResult(newsService.listNews(typedAction.getRequest(), user));
		} else {
			// listNews is called with a null user here; this handler never consults currentUser().
			result = new SelectNewsListResult(newsService.listNews(typedAction.getRequest(), null));
		}
		return result;
	}
}
