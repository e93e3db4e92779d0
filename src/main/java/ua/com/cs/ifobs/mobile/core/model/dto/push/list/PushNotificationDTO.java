package ua.com.cs.ifobs.mobile.core.model.dto.push.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "PushNotification", strict = false)
public class PushNotificationDTO implements CommonDTO {

    @Element(name = "Id", required = false)
    public String id;

    @Element(name = "Title", required = false)
    public String title;

    @Element(name = "Text", required = false)
    public String text;

    @Element(name = "Date", required = false)
    public String date;

    public PushNotificationDTO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
