package news.dispatch;

import app.service.NewsService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UnmaskedSelectNewsListFactory implements m.b.c<UnmaskedSelectNewsListHandler> {
  public final q.a.a_2<UserHolder> userHolderProvider;

  public final q.a.a_2<User> userProvider;

  public final q.a.a_2<NewsService> newsServiceProvider;

  public UnmaskedSelectNewsListFactory(
      q.a.a_2<UserHolder> userHolderProvider,
      q.a.a_2<User> userProvider,
      q.a.a_2<NewsService> newsServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userProvider = userProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public UnmaskedSelectNewsListHandler get() {
    UnmaskedSelectNewsListHandler instance = new UnmaskedSelectNewsListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.userProvider = userProvider;
    instance.newsService = newsServiceProvider.get();
    return instance;
  }
}
