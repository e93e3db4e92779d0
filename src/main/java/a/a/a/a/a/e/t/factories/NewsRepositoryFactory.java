package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import m.b.c;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;

/**
 * Factory that builds a NewsRepository and wires its dependencies.
 */
public final class NewsRepositoryFactory implements c {
  public final a_2<WsClient> clientProvider;
  public final a_2<XmlSerializer> gatewayProvider;
  public final a_2<NewsListResponse> newsListProvider;

  public NewsRepositoryFactory(
      a_2<WsClient> clientProvider,
      a_2<XmlSerializer> gatewayProvider,
      a_2<NewsListResponse> newsListProvider)  {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.newsListProvider = newsListProvider;
  }

  @Override
  public NewsRepository get() {
    NewsRepository instance = new NewsRepository();
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    ((NewsRepository) instance).newsResponse = newsListProvider.get();
    return instance;
  }
}
