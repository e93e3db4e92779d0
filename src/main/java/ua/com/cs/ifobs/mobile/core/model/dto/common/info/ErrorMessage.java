package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * An error shown in the error dialog; showCallback offers the callback request button.
 */
public class ErrorMessage implements CommonDTO {

    public String title;

    public String message;

    public boolean showCallback;

    public ErrorMessage() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isShowCallback() {
        return showCallback;
    }

    public void setShowCallback(boolean showCallback) {
        this.showCallback = showCallback;
    }
}
