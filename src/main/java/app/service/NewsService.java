package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.news.MarkNewsAsReadResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;

/**
 * News operations take the acting User with each request, the same as the other services.
 */
public interface NewsService {
    NewsListResponse listNews(NewsListRequest request, User user);

    MarkNewsAsReadResponse markNewsAsRead(MarkNewsAsReadRequest request, User user);
}
