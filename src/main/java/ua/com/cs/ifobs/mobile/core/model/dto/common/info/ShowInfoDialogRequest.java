package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * An information dialog; contact adds a link to call the bank.
 */
public class ShowInfoDialogRequest implements CommonDTO {

    public String title;

    public String text;

    public String okText;

    public String cancelText;

    public boolean alert;

    public boolean needHideWhenUserChanged;

    public boolean showInMainActivity;

    public boolean inOrder;

    public ContactData contact;

    public ShowInfoDialogRequest() {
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

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public boolean isNeedHideWhenUserChanged() {
        return needHideWhenUserChanged;
    }

    public void setNeedHideWhenUserChanged(boolean needHideWhenUserChanged) {
        this.needHideWhenUserChanged = needHideWhenUserChanged;
    }

    public boolean showInMainActivity() {
        return showInMainActivity;
    }

    public void setShowInMainActivity(boolean showInMainActivity) {
        this.showInMainActivity = showInMainActivity;
    }

    public boolean isInOrder() {
        return inOrder;
    }

    public void setInOrder(boolean inOrder) {
        this.inOrder = inOrder;
    }

    public ContactData getContact() {
        return contact;
    }

    public void setContact(ContactData contact) {
        this.contact = contact;
    }

    /**
     * Phone contact shown in the dialog.
     */
    public static class ContactData implements CommonDTO {

        public String phoneNumber;

        public String contactName;

        public ContactData() {
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }
    }
}
