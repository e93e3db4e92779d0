/*
 * Marks news as read on behalf of one of two users. When the request names a last-login user name,
 * a User obtained from the provider is given that login and the session id "0"; otherwise the
 * current user is used. In both cases NewsService.markNewsAsRead receives the request and that
 * user, and its answer is wrapped in a MarkNewsAsReadResult.
 */
package news.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.NewsService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.dispatch.action.news.MarkNewsAsReadAction;
import ua.com.cs.ifobs.mobile.dispatch.action.news.MarkNewsAsReadResult;

public class MarkNewsAsReadHandler extends BaseActionHandler {

	public javax.inject.Provider<User> userProvider;
	public NewsService newsService;

	public MarkNewsAsReadHandler() {
		super(MarkNewsAsReadAction.class);
	}
	
	@Override
	public Result execute(Action action, ExecutionContext context) {
		MarkNewsAsReadAction typedAction = (MarkNewsAsReadAction) action;
		MarkNewsAsReadResult result = null;
		// Only null selects the current user; an empty string still takes this branch and sets an
		// empty login.
		if(typedAction.getRequest().getLastLoginUserName() != null) {
			// Act for the last logged-in user, identified by login only
			User user = userProvider.get();
			user.setLogin(typedAction.getRequest().getLastLoginUserName());
			user.setSessionId("0");
			result = new MarkNewsAsReadResult(newsService.markNewsAsRead(typedAction.getRequest(), user));
		} else {
			result = new MarkNewsAsReadResult(newsService.markNewsAsRead(typedAction.getRequest(), currentUser()));
		}
		return result;
	}
}
