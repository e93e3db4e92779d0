/*
 * Supplies SelectNewsListHandler instances. Each get() call constructs a handler, injects its user
 * holder and news service from the providers, and passes along the User provider unresolved, so
 * the handler asks it for a User only when a request carries a last-login name.
 */
package news.dispatch;

import app.service.NewsService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectNewsListFactory implements dagger.internal.Factory<SelectNewsListHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<User> userProvider;

  public final javax.inject.Provider<NewsService> newsServiceProvider;

  public SelectNewsListFactory(
      javax.inject.Provider<UserHolder> userHolderProvider,
      javax.inject.Provider<User> userProvider,
      javax.inject.Provider<NewsService> newsServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userProvider = userProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public SelectNewsListHandler get() {
    SelectNewsListHandler instance = new SelectNewsListHandler();
    instance.userHolder = userHolderProvider.get();
    // Stored as a provider so that a User is fetched inside execute per request, not once here.
    instance.userProvider = userProvider;
    instance.newsService = newsServiceProvider.get();
    return instance;
  }
}
