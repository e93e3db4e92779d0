/*
 * Creates UnmaskedSelectNewsListHandler instances for the injector. get() builds the handler, sets
 * its user holder and news service from providers, and gives it the User provider itself, so a
 * User is fetched inside execute only when needed.
 */
package news.dispatch;

import app.service.NewsService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UnmaskedSelectNewsListFactory implements dagger.internal.Factory<UnmaskedSelectNewsListHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<User> userProvider;

  public final javax.inject.Provider<NewsService> newsServiceProvider;

  public UnmaskedSelectNewsListFactory(
      javax.inject.Provider<UserHolder> userHolderProvider,
      javax.inject.Provider<User> userProvider,
      javax.inject.Provider<NewsService> newsServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userProvider = userProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public UnmaskedSelectNewsListHandler get() {
    // Each call returns a distinct handler, and the factory caches none; it also has no static
    // create method.
    UnmaskedSelectNewsListHandler instance = new UnmaskedSelectNewsListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.userProvider = userProvider;
    instance.newsService = newsServiceProvider.get();
    return instance;
  }
}
