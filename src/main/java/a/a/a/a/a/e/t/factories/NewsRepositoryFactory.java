/*
 * Builds a new NewsRepository on each get(), giving it the client, the XmlSerializer and a
 * starting NewsListResponse from the constructor's providers.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import dagger.internal.Factory;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;

public final class NewsRepositoryFactory implements Factory {
  public final Provider<WsClient> clientProvider;
  public final Provider<XmlSerializer> gatewayProvider;
  public final Provider<NewsListResponse> newsListProvider;

  public NewsRepositoryFactory(
      Provider<WsClient> clientProvider,
      Provider<XmlSerializer> gatewayProvider,
      Provider<NewsListResponse> newsListProvider)  {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.newsListProvider = newsListProvider;
  }

  @Override
  public NewsRepository get() {
    NewsRepository instance = new NewsRepository();
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    // This starting value is overwritten by the first listNews call, which assigns its reply to
    // the same field.
    instance.newsResponse = newsListProvider.get();
    return instance;
  }
}
