package ua.com.cs.ifobs.mobile.core.model.dto.settings.user;

import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Template", strict = false)
public class MobilePaymentContact implements CommonDTO {

    @Element(name = "Title", required = false)
    public String title;

    @Element(name = "Phone", required = false)
    public String phone;

    public String phoneDigits;

    public String contactId;

    @Element(name = "Favorite", required = false)
    public boolean favorite;

    public MobilePaymentContact() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneDigits() {
        return phoneDigits;
    }

    public void setPhoneDigits(String phoneDigits) {
        this.phoneDigits = phoneDigits;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    // Contacts are kept in sets and removed from lists by value, so two entries with the same
    // data are one contact.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobilePaymentContact)) {
            return false;
        }
        MobilePaymentContact other = (MobilePaymentContact) o;
        return favorite == other.favorite && Objects.equals(title, other.title)
                && Objects.equals(phone, other.phone) && Objects.equals(phoneDigits, other.phoneDigits)
                && Objects.equals(contactId, other.contactId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, phone, phoneDigits, contactId, favorite);
    }
}
