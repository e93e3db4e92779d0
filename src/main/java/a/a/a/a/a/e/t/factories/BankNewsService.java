/*
 * Serves bank news from an XML resource bundled with the app instead of a remote call:
 * resultHandler reads the file as text and parses it into NewsListResponseImpl.
 */
package a.a.a.a.a.e.t.factories;

import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponseImpl;

public class BankNewsService extends DemoServiceImpl {

    @Override
    public NewsListResponse loadBankNews() {
        final String resultAsString = resultHandler.readResource("ua/com/cs/ifobs/mobile/service/demoUser/BankNews.xml");
        return resultHandler.fromXml(resultAsString, NewsListResponseImpl.class);
    }

}
