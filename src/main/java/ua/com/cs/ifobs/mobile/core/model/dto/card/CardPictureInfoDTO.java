package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Design picture of a card: picture is Base64 PNG from the server, or a file path once stored on the device.
 */
@Root(name = "CardPicture", strict = false)
public class CardPictureInfoDTO implements CommonDTO {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "Picture", required = false)
    public String picture;

    public CardPictureInfoDTO() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
