package ua.com.cs.ifobs.mobile.core.model.dto.payment.photo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * photoBody holds the photo URI as the web UI sends it and the base64 JPEG when sent to the server.
 * tempPhoto (not sent) marks a photo the app took itself, deleted after the order.
 */
@Root(name = "Parameters")
public class PhotoPaymentOrderRequest implements CommonRequest {

    @Element(name = "PhotoBody", required = false)
    public String photoBody;

    @Element(name = "MD5", required = false)
    public String md5;

    @Element(name = "Comment", required = false)
    public String comment;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "CardId", required = false)
    public String cardId;

    public boolean tempPhoto;

    public String getPhotoBody() {
        return photoBody;
    }

    public void setPhotoBody(String photoBody) {
        this.photoBody = photoBody;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getComment() {
        return comment;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean isTempPhoto() {
        return tempPhoto;
    }
}
