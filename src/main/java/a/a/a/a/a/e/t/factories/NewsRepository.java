/*
 * Fetches bank news and marks news as read through the inherited repository client. listNews works
 * with or without a User and normalises the reply it stores in newsResponse. markNewsAsRead uses
 * only sendAuthorized, so it always passes the User on.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.NewsService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponseImpl;

public class NewsRepository extends ComponentBase implements NewsService {

    public NewsListResponse newsResponse;

    @Override
    public NewsListResponse listNews(NewsListRequest request, User user) {
        // A null user switches the call to plain send, which takes no User.
        if (user != null) {
            // The reply replaces whatever newsResponse held, including the instance set by the
            // factory, so the field keeps only the latest reply.
            newsResponse = repository.sendAuthorized(user, ServiceMethod.BANK_NEWS, request, NewsListResponseImpl.class);
        } else {
            newsResponse = repository.send(ServiceMethod.BANK_NEWS, request, NewsListResponseImpl.class);
        }
        if (newsResponse.getList() == null) {
            newsResponse.setList(new ArrayList<>());
        }
        // Count and offset are set here rather than taken from the server. A reply with 3 items
        // ends with count 3 and offset 1, and a null list ends with count 0 and offset 1.
        newsResponse.setCount(newsResponse.getList().size());
        newsResponse.setOffset(1);
        return newsResponse;
    }

    @Override
    public MarkNewsAsReadResponse markNewsAsRead(MarkNewsAsReadRequest request, User user) {
        return repository.sendAuthorized(user, ServiceMethod.BANK_NEWS_MARK_AS_READ, request, MarkNewsAsReadResponseImpl.class);
    }

}
