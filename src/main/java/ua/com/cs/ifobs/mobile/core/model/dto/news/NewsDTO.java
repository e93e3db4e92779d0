package ua.com.cs.ifobs.mobile.core.model.dto.news;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "News", strict = false)
public class NewsDTO implements CommonDTO {

    @Element(name = "NewsId", required = false)
    public String newsId;

    @Element(name = "Title", required = false)
    public String title;

    @Element(name = "Text", required = false)
    public String text;

    @Element(name = "Date", required = false)
    public String date;

    @Element(name = "IsRead", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isRead;

    public NewsDTO() {
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
